package navigation

import welbemex.kurogo.application.KurogoApplication

/**
 * The bottom navigation icons by the icon name the hello gives a tab: drawables named
 * `ic_tab_<name>` and `ic_tab_<name>_selected` (the plain one when there is no selected one).
 * A name without a drawable has no icon.
 */
object MenuIcons {
    @JvmField
    val byName: Map<String, MenuIcon> = object : AbstractMap<String, MenuIcon>() {
        override val entries: Set<Map.Entry<String, MenuIcon>> get() = emptySet()

        override fun get(key: String): MenuIcon? {
            val context = KurogoApplication.appContext
            val name = "ic_tab_" + key.lowercase().replace(Regex("[^a-z0-9_]"), "_")
            val icon = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (icon == 0) return null
            val selected = context.resources.getIdentifier(name + "_selected", "drawable", context.packageName)
            return MenuIcon(icon, if (selected != 0) selected else icon)
        }

        override fun containsKey(key: String): Boolean = get(key) != null
    }
}

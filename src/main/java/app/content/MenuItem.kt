package app.content

/** A bottom navigation item's tab id, label and icon name. */
data class MenuItem(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val iconName: String?,
)

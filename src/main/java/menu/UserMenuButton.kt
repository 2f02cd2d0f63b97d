package menu

/**
 * The toolbar's user-menu button: its [title], [icon], the badge it shows ([badge], the badge
 * configuration) and the [handler] that opens the menu when it is pressed.
 */
data class UserMenuButton(
    @JvmField val title: String?,
    @JvmField val icon: Icon,
    @JvmField val badge: Any?,
    @JvmField val handler: Any?,
) {
    /** The button's drawable ([resourceId]); the remote image at [imageUrl] replaces it when set. */
    data class Icon(@JvmField val resourceId: Int, @JvmField val imageUrl: String?)
}

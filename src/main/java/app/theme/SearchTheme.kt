package app.theme

/** Look of the menu's search field: colours (colour ints) and text size in pixels. */
data class SearchTheme(
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val textSize: Float,
    @JvmField val hintColor: Int,
    @JvmField val iconColor: Int,
)

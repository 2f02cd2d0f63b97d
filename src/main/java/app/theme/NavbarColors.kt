package app.theme

/** The navigation bar's colours; [iconStyle] is the theme's icon style name ("light", "dark"). */
data class NavbarColors(
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val secondaryColor: Int,
    @JvmField val iconStyle: String?,
)

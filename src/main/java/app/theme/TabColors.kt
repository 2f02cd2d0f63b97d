package app.theme

/** The tab bar's colours. */
data class TabColors(
    @JvmField val backgroundColor: Int,
    @JvmField val borderColor: Int,
    @JvmField val selectedItemColor: Int,
    @JvmField val itemColor: Int,
    @JvmField val badgeBackgroundColor: Int,
    @JvmField val badgeTextColor: Int,
)

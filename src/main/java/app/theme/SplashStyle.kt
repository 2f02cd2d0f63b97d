package app.theme

/** The splash screen's colours and icon style. */
data class SplashStyle(
    @JvmField val color1: Int,
    @JvmField val color2: Int,
    @JvmField val color3: Int,
    @JvmField val color4: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val iconStyle: String?,
)

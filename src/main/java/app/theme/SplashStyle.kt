package app.theme

/** The splash screen's colours and icon style. */
data class SplashStyle(
    @JvmField val primaryColor: Int,
    @JvmField val secondaryColor: Int,
    @JvmField val tertiaryColor: Int,
    @JvmField val quaternaryColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val iconStyle: String?,
)

package app.theme

/** The site's whole style, as its siteconfig theme (or the app's defaults) gives it. */
data class SiteStyle(
    @JvmField val bodyBackgroundColor: Int,
    @JvmField val baseFontSize: Int,
    @JvmField val navbarColors: NavbarColors,
    @JvmField val tabColors: TabColors,
    @JvmField val menuStyle: MenuStyle,
    @JvmField val menuFooterStyle: MenuFooterStyle,
    @JvmField val splashStyle: SplashStyle,
)

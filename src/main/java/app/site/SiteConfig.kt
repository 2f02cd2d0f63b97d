package app.site

/** The site's main colours (colour ints) for the navigation menu. */
data class SiteConfig(
    @JvmField val backgroundColor: Int,
    @JvmField val foregroundColor: Int,
    @JvmField val accentColor: Int,
)

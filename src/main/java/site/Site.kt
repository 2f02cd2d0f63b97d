package site

/** Per-site web view settings. */
data class Site(
    /** Whether pull-to-refresh reloads the page. */
    @JvmField val swipeToRefresh: Boolean,
)

package app.cache

/**
 * A newer version of a page found in the cache: the page's state and the request that fetched
 * it.
 */
data class CachedPageUpdate(
    @JvmField val pageState: PageState,
    @JvmField val request: UpdatedContentMessageRequest,
) {
    /** The page the update belongs to: its URL and its status (the URL it resolved to). */
    data class PageState(val url: String?, val status: String?)
}

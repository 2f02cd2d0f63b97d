package webcontent

import site.Site

/**
 * Fetched web content of one screen: the page [url] (its identity), the [site] settings it belongs
 * to, and the document loaded into the web view with loadDataWithBaseURL (null [data] loads an
 * empty page).
 */
data class WebContent(
    @JvmField val url: String,
    @JvmField val site: Site?,
    @JvmField val baseUrl: String?,
    @JvmField val data: String?,
    @JvmField val mimeType: String?,
    @JvmField val encoding: String?,
)

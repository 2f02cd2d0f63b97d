package app.webview

/** The web view finished loading the page at [url]. */
data class PageLoadState(@JvmField val url: String?)

package app.content.binding

import android.webkit.WebView

/** Navigation of a bound web view: its own history and reload. */
class WebViewNavigation(private val webView: WebView) : WebNavigation {
    override fun goBack() {
        if (webView.canGoBack()) webView.goBack()
    }

    override fun goForward() {
        if (webView.canGoForward()) webView.goForward()
    }

    override fun reload() {
        webView.reload()
    }
}

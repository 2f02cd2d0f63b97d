package app.content.binding

import android.webkit.WebView

/** Back, forward and reload of [webView], run on its (the main) thread whoever asks. */
class WebViewNavigation(private val webView: WebView) : WebNavigation {
    override fun goBack() {
        webView.post { if (webView.canGoBack()) webView.goBack() }
    }

    override fun goForward() {
        webView.post { if (webView.canGoForward()) webView.goForward() }
    }

    override fun reload() {
        webView.post { webView.reload() }
    }
}

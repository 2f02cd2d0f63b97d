package app.content.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.accessibility.AccessibilityInteractor
import app.api.PipelineAction
import app.content.PipelineNavigator
import app.content.binding.PageLoadHandler
import app.webview.PageLoadState

/**
 * The web view client of a web content page. A link the page follows in its main frame goes to
 * [navigationHandler] (true: it became a content request of the tab, so the web view does not
 * load it itself); a finished page is reported to [pageLoadHandler] (with its title, the
 * toolbar's) and its title announced to screen readers. [navigator] (the tab's back navigation)
 * and [pipelineAction] (the tab's pipeline) stay with the client for the page's lifetime.
 */
class ContentWebViewClient(
    @JvmField val navigator: PipelineNavigator?,
    private val pageLoadHandler: PageLoadHandler,
    private val navigationHandler: (String) -> Boolean,
    @JvmField val pipelineAction: PipelineAction,
    private val accessibilityInteractor: AccessibilityInteractor,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Frames inside the page load in place.
        if (!request.isForMainFrame) return false
        return navigationHandler(request.url.toString())
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        pageLoadHandler(PageLoadState(url))
        pageLoadHandler.onTitle(view.title)
        accessibilityInteractor.announce(view, view.title)
    }
}

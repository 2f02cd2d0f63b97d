package app.content.binding

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.asFlow
import binder.WebViewEvent
import databinding.WebContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import theme.SiteTheme

// The collectors ScreenBinder ties to a web view model (the continuation argument of each
// constructor is the Java launch form and is not used).

/** Shows the refresh indicator while the view model is busy. */
class BusyContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(busy: Boolean?) {
        binding.refreshLayout.isRefreshing = busy == true
    }
}

/** A page's content arrived: the load it waited for is over. */
class ContentContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (PageContent?) -> Unit {
    override suspend fun invoke(page: PageContent?) {
        if (page != null) binding.refreshLayout.isRefreshing = false
    }
}

class ChromeClientContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (WebChromeClient?) -> Unit {
    override suspend fun invoke(client: WebChromeClient?) {
        binding.webView.webChromeClient = client
    }
}

class WebViewClientContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (WebViewClient?) -> Unit {
    override suspend fun invoke(client: WebViewClient?) {
        binding.webView.webViewClient = client ?: WebViewClient()
    }
}

/** Adds the page's navigator object as the "navigator" JavaScript interface. */
class NavigatorBridgeContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    @android.annotation.SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    override suspend fun invoke(bridge: Any?) {
        if (bridge != null) binding.webView.addJavascriptInterface(bridge, "navigator") else binding.webView.removeJavascriptInterface("navigator")
    }
}

/** An error ends the load and hides the half-loaded page; clearing it shows the page again. */
class ErrorContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (ErrorState?) -> Unit {
    override suspend fun invoke(error: ErrorState?) {
        if (error != null) binding.refreshLayout.isRefreshing = false
        binding.webView.visibility = if (error == null) View.VISIBLE else View.INVISIBLE
    }
}

/** The page title is the web view's accessible name. */
class ToolbarContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (ToolbarState?) -> Unit {
    override suspend fun invoke(toolbar: ToolbarState?) {
        binding.webView.contentDescription = toolbar?.title
    }
}

/** Loads the current page's URL unless the web view already shows it. */
class UrlContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (String?) -> Unit {
    override suspend fun invoke(url: String?) {
        if (url != null && normalizeUrl(binding.webView.url) != normalizeUrl(url)) binding.webView.loadUrl(url)
    }
}

/** The site theme's background behind the page and on the refresh indicator. */
class ThemeContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (SiteTheme?) -> Unit {
    override suspend fun invoke(theme: SiteTheme?) {
        if (theme == null) return
        binding.webView.setBackgroundColor(theme.backgroundColor)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(theme.backgroundColor)
    }
}

/** Each scroll request (handled once) scrolls the page to the top. */
class ScrollContinuation(private val binding: WebContentBinding, continuation: Continuation<*>?) : suspend (Event<Unit>?) -> Unit {
    override suspend fun invoke(request: Event<Unit>?) {
        if (request?.getContentIfNotHandled() != null) binding.webView.scrollTo(0, 0)
    }
}

/** Web view events to the view model: the scroll offset. */
class JsBridgeContinuation(private val viewModel: WebViewViewModel, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is WebViewEvent.Scrolled) viewModel.scrollY = event.scrollY
    }
}

/**
 * While a page is current: its rendering is observed and the view model's scripts run in the web
 * view. A new page cancels this (collectLatest).
 */
class CurrentPageContinuation(
    private val viewModel: WebViewViewModel,
    private val scope: CoroutineScope,
    private val binding: WebContentBinding,
    continuation: Continuation<*>?,
) : suspend (PageContent) -> Unit {
    override suspend fun invoke(page: PageContent) {
        coroutineScope {
            page.state.render()?.let { rendering -> launch { rendering.asFlow().collect { } } }
            viewModel.javaScriptEvaluations.collect { event ->
                event.getContentIfNotHandled()?.let { script -> binding.webView.evaluateJavascript(script, null) }
            }
        }
    }
}

/** Each download URL goes to the container's download manager, as the web view's downloads do. */
class DownloadContinuation(
    private val binding: WebContentBinding,
    private val scope: CoroutineScope,
    continuation: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        ContainerDownloadManager.get().download(url)
    }
}

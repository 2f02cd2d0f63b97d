package binder

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** What happens in a bound web view that its view model must know. */
sealed class WebViewEvent {
    /** The page's script asked to open [url] (through the "KurogoBridge" interface). */
    data class OpenUrl(val url: String) : WebViewEvent()

    /** The page was scrolled to [scrollY]. */
    data class Scrolled(val scrollY: Int) : WebViewEvent()
}

/**
 * callbackFlow block producing a web view's events: script requests through the JavaScript
 * interface and scroll changes. Both hooks are removed when collection stops.
 */
class WebViewEventProducer(
    private val webView: WebView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any) -> Unit {

    // Typed Any so Java can pass it to callbackFlow; the receiver is always the ProducerScope.
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    override suspend fun invoke(scope: Any) {
        val producer = scope as ProducerScope<WebViewEvent>
        val bridge = object {
            @JavascriptInterface
            fun openUrl(url: String) {
                producer.trySend(WebViewEvent.OpenUrl(url))
            }
        }
        webView.addJavascriptInterface(bridge, BRIDGE_NAME)
        webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            producer.trySend(WebViewEvent.Scrolled(scrollY))
        }
        producer.awaitClose {
            webView.removeJavascriptInterface(BRIDGE_NAME)
            webView.setOnScrollChangeListener(null)
        }
    }

    companion object {
        const val BRIDGE_NAME = "KurogoBridge"
    }
}

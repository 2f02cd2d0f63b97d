package binder

import android.webkit.WebView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** What happens in a bound web view that its view model must know. */
sealed class WebViewEvent {
    /** The page was scrolled to [scrollY]. */
    data class Scrolled(val scrollY: Int) : WebViewEvent()
}

/**
 * callbackFlow block producing a web view's events: its scroll changes (a page's calls to the app
 * arrive as kgobridge:// links). The hook is removed when collection stops.
 */
class WebViewEventProducer(
    private val webView: WebView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any) -> Unit {

    // Typed Any so Java can pass it to callbackFlow; the receiver is always the ProducerScope.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any) {
        val producer = scope as ProducerScope<WebViewEvent>
        webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            producer.trySend(WebViewEvent.Scrolled(scrollY))
        }
        producer.awaitClose { webView.setOnScrollChangeListener(null) }
    }
}

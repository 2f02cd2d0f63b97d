package content.pipeline

import app.content.ContentRequest
import app.content.ContentRequestHandlerPair
import app.content.TabDescriptor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Where the requests of one tab go: each is handed to the tab's handler chain; a request the
 * chain takes is reported to [onNavigate], and one it opens as web content becomes [current]
 * (what the tab's WebView shows). Starts with the tab's own request ([tabContentRequest]).
 */
class ContentRequestSink(
    private val handlerPair: ContentRequestHandlerPair,
    tabContentRequest: ContentRequest?,
    private val onNavigate: (ContentRequestResult.NavigationEvent) -> Unit,
) {
    private val _current = MutableStateFlow(tabContentRequest)

    /** The request the tab shows now; null before its first page. */
    val current: StateFlow<ContentRequest?> = _current

    /** Runs a stack entry's request (a plain descriptor is the tab's root: its current request). */
    fun accept(descriptor: TabDescriptor): ContentRequestResult? {
        val request = descriptor as? ContentRequest ?: _current.value ?: return null
        val handler = handlerPair.contentRequestHandler as content.requesthandler.ContentRequestHandler
        if (!handler.canHandle(request)) {
            Timber.d("no handler takes %s", request.renviTro)
            return null
        }
        val result = handler.handleContentRequest(request)
        when (result.kind) {
            ContentRequestResult.Kind.NOT_HANDLED, ContentRequestResult.Kind.REJECTED -> {
                Timber.d("%s: %s", request.renviTro, result)
            }
            ContentRequestResult.Kind.OPEN_WEB_CONTENT -> {
                _current.value = result.contentRequest ?: request
                onNavigate(ContentRequestResult.NavigationEvent(result.contentRequest ?: request, result))
            }
            else -> onNavigate(ContentRequestResult.NavigationEvent(request, result))
        }
        return result
    }
}

package content.pipeline

import app.content.ContentRequest
import app.content.ContentRequestHandlerPair
import app.content.TabDescriptor

/** Where the requests of one tab go: each is handed to the tab's handler chain ([handlerPair]). */
class ContentRequestSink(
    private val handlerPair: ContentRequestHandlerPair,
    @Suppress("UNUSED_PARAMETER") tabContentRequest: ContentRequest?,
    @Suppress("UNUSED_PARAMETER") onNavigate: (ContentRequestResult.NavigationEvent) -> Unit,
) {
    fun accept(descriptor: TabDescriptor) {
        val handler = handlerPair.contentRequestHandler as content.requesthandler.ContentRequestHandler
        (descriptor as? ContentRequest)?.takeIf(handler::canHandle)?.let(handler::handleContentRequest)
    }
}

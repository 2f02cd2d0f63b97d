package welbemex.kurogo.content

import content.pipeline.ContentRequestResult
import welbemex.kurogo.pipeline.ContentHandler

/** Opens the requests of a web content screen through its handler tree. */
class WebContentController(
    private val handler: ContentHandler,
    handle: WebContentControllerHandle,
) {
    init {
        handle.controller = this
    }

    /** False when no handler takes the request, or the one that does leaves it to the web view. */
    fun handle(request: WebContentRequest): Boolean =
        handler.canHandle(request) && handler.handleContentRequest(request).kind != ContentRequestResult.Kind.IGNORED
}

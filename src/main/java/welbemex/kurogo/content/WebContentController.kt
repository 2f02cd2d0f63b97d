package welbemex.kurogo.content

import welbemex.kurogo.pipeline.ContentHandler

/** Opens the requests of a web content screen through its handler tree. */
class WebContentController(
    private val handler: ContentHandler,
    handle: WebContentControllerHandle,
) {
    init {
        handle.controller = this
    }

    /** False when no handler takes the request. */
    fun handle(request: WebContentRequest): Boolean {
        if (!handler.canHandle(request)) return false
        handler.handleContentRequest(request)
        return true
    }
}

package welbemex.kurogo.pipeline

import app.content.ContentRequest
import content.pipeline.ContentRequestResult

/**
 * A handler made of others: it can handle a request when one of them can, and hands the request
 * to the first that can, in list order.
 */
class CompositeContentHandler(private val handlers: List<ContentHandler>) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        handlers.any { it.canHandle(contentRequest) }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val handler = handlers.firstOrNull { it.canHandle(contentRequest) }
            ?: throw IllegalStateException("No handler for ${contentRequest.renviTro}")
        return handler.handleContentRequest(contentRequest)
    }
}

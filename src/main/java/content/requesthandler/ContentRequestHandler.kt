package content.requesthandler

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import content.pipeline.HandlerResult

/**
 * Takes the content requests it [canHandle]s. The handler families written in Java implement it
 * under other names (app.handler.ContentRequestHandler, handler.ContentRequestHandler) or under
 * this one, overriding [handle] with their own HandlerResult subtype; the Kotlin handlers
 * override [handleContentRequest]. Each of the two calls the other by default.
 */
interface ContentRequestHandler {
    fun canHandle(contentRequest: ContentRequest): Boolean

    fun handle(contentRequest: ContentRequest): HandlerResult = HandlerResult.of(handleContentRequest(contentRequest))

    fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult = handle(contentRequest)
}

package welbemex.kurogo.web

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentControllerHandle
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.isWebUrl
import welbemex.kurogo.stack.ContentStack

/**
 * Pages of the site opened from a web page: pushed on the content stack; a link to the page on
 * top replaces it (a reload) instead of stacking it twice.
 */
class WebContentStackHandler(
    private val contentStack: ContentStack,
    private val controllerHandle: WebContentControllerHandle,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isWebUrl && url.isInternal && controllerHandle.controller != null
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        if (contentStack.top?.renviTro == contentRequest.renviTro) {
            contentStack.replaceTop(contentRequest)
        } else {
            contentStack.push(contentRequest)
        }
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.web

import app.content.ContentRequest
import app.renvitro.InternalBrowserUrlContentRequestHandler
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentControllerHandle
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.isWebUrl
import welbemex.kurogo.stack.ContentStack

/**
 * Pages of the site opened from a web page: pushed on the content stack; a link to the page on
 * top replaces it (a reload) instead of stacking it twice. In-app browser links
 * (`_renvitro_nativebrowser=internal`, of any host) go through the app's internal-browser handler
 * onto the stack in the same way, where the page shows the browser's controls.
 */
class WebContentStackHandler(
    private val contentStack: ContentStack,
    private val controllerHandle: WebContentControllerHandle,
) : ContentHandler {
    private val internalBrowser = InternalBrowserUrlContentRequestHandler { show(it) }

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return (url.isWebUrl && url.isInternal || internalBrowser.canHandle(contentRequest)) && controllerHandle.controller != null
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        if (internalBrowser.canHandle(contentRequest)) return internalBrowser.handle(contentRequest)
        show(contentRequest)
        return ContentRequestResult.Handled
    }

    private fun show(contentRequest: ContentRequest) {
        if (contentStack.top?.renviTro == contentRequest.renviTro) {
            contentStack.replaceTop(contentRequest)
        } else {
            contentStack.push(contentRequest)
        }
    }
}

package welbemex.kurogo.handler

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.isWebUrl

/** Pages of the site, given to the screen's own callback (e.g. a modal that shows them itself). */
class RequestCallbackHandler(private val callback: (WebContentRequest) -> Unit) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isWebUrl && url.isInternal && !url.isLoginUrl
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        callback(contentRequest)
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.web

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/** Download links opened from a web page: handed to [startDownload]. */
class WebDownloadHandler(private val startDownload: (WebContentRequest) -> Boolean) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean = contentRequest.renviTro.isDownload

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        startDownload(contentRequest)
        return ContentRequestResult.Handled
    }
}

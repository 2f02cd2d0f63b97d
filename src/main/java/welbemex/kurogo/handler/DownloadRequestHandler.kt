package welbemex.kurogo.handler

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/** Download links (`_renvitro_type=download`): handed to [startDownload]. */
class DownloadRequestHandler(private val startDownload: (WebContentRequest) -> Boolean) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean = contentRequest.renviTro.isDownload

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        startDownload(contentRequest)
        return ContentRequestResult.Handled
    }
}

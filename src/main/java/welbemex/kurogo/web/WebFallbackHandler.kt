package welbemex.kurogo.web

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import timber.log.Timber
import welbemex.kurogo.pipeline.ContentHandler

/**
 * URLs a web view loads itself (`about:`, `data:`, `blob:`, `javascript:`): taken here so that no
 * later handler sends them out of the app; the web view goes on loading them.
 */
class WebFallbackHandler : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.scheme in INLINE_SCHEMES

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        Timber.d("Left to the web view: %s", contentRequest.renviTro.scheme)
        return ContentRequestResult.Handled
    }

    private companion object {
        val INLINE_SCHEMES = setOf("about", "data", "blob", "javascript")
    }
}

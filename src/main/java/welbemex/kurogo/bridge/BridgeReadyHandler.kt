/*
 * Records the URL a page reports once its bridge script is ready, for collectors of readyPage.
 */
package welbemex.kurogo.bridge

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import welbemex.kurogo.pipeline.ContentHandler

/** `kgobridge://page/ready`: the page's bridge script has loaded; the page URL is kept in [readyPage]. */
class BridgeReadyHandler : ContentHandler {
    private val _readyPage = MutableStateFlow<String?>(null)
    val readyPage: StateFlow<String?> = _readyPage

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        // Only the exact /ready method matches. Other page methods are not taken here.
        return url.isKgoBridge && url.plugin() == "page" && url.method() == "/ready"
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        // Without a url parameter this sets null. Because readyPage is a StateFlow, a repeat of
        // the same URL emits nothing new.
        _readyPage.value = contentRequest.renviTro.getQueryParameter("url")
        return ContentRequestResult.Handled
    }
}

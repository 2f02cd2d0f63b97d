package content.kgobridge

import app.content.ContentRequest
import content.kgourl.PageStateChange
import content.pipeline.ContentRequestResult
import content.requesthandler.ContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import C4.r_2

import E6.a_2

import d3.b_2

import H4.b0_2
import H4.l_2

class PageStateChangeKgoBridgeContentRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val pageStateChangeKgoBridgeRenviTro: b0_2<PageStateChange>,
) : ContentRequestHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        // Accepted only when l_2.k holds, l_2.h gives "page" and l_2.g gives "/statechange".
        val canHandle = l_2.k(this, contentRequest) &&
                l_2.h(this, contentRequest) == "page" &&
                l_2.g(this, contentRequest) == "/statechange"
        a_2.a.a(
            "canHandleContentRequest: $canHandle"
        )
        return canHandle
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        b_2.b(this, contentRequest)
        // Handled is returned before the renviTro is emitted, because the emit runs later in the
        // coroutine scope.
        coroutineScope.launch {
            pageStateChangeKgoBridgeRenviTro.emit(contentRequest.renviTro)
        }
        return ContentRequestResult.Handled
    }

    companion object {
        init {
            r_2.H(23, "PageStateChangeKgoBridgeContentRequestHandler")
        }
    }
}

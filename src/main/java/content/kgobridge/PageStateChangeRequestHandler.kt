package content.kgobridge

import app.content.ContentRequest
import content.kgourl.PageStateChange
import content.pipeline.ContentRequestResult
import content.requesthandler.ContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

import tracing.Tracer

import kotlinx.coroutines.flow.MutableSharedFlow

class PageStateChangeKgoBridgeContentRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val pageStateChanges: MutableSharedFlow<PageStateChange>,
) : ContentRequestHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        // Accepted only for a kgobridge request whose plugin is "page" and method "/statechange".
        val canHandle = KgoBridgeChecks.isKgoBridge(this, contentRequest) &&
                KgoBridgeChecks.plugin(this, contentRequest) == "page" &&
                KgoBridgeChecks.method(this, contentRequest) == "/statechange"
        Timber.d(
            "canHandleContentRequest: $canHandle"
        )
        return canHandle
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        Tracer.trace(this, contentRequest)
        // Handled is returned before the renviTro is emitted, because the emit runs later in the
        // coroutine scope.
        coroutineScope.launch {
            pageStateChanges.emit(contentRequest.renviTro)
        }
        return ContentRequestResult.Handled
    }
}

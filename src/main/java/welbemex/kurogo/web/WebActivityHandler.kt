/*
 * Requests whose `_renvitro_navigationparent` query parameter is `modal` are taken here. Showing
 * them is launched on the main thread in the given scope, so `handleContentRequest` reports
 * Handled at once while the presenter runs later.
 */
package welbemex.kurogo.web

import android.app.Activity
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.presentation.ContentPresenter

/**
 * Site pages a web page opens in a new screen (`_renvitro_navigationparent=modal`): presented
 * once an activity is in front.
 */
class WebActivityHandler(
    private val scope: CoroutineScope,
    private val presenter: () -> ContentPresenter,
    private val getActivity: suspend () -> Activity,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter("_renvitro_navigationparent") == "modal"

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        scope.launch(Dispatchers.Main) {
            // This suspends until an activity is available. Its result is unused; the call only
            // delays the show until then.
            getActivity()
            presenter().show(contentRequest)
        }
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.web

import android.app.Activity
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/** Native-plugin links opened from a web page: the plugins are asked once an activity is in front. */
class WebNativeContentHandler(
    private val scope: CoroutineScope,
    private val getActivity: suspend () -> Activity,
    private val requestNativeContent: suspend (WebContentRequest) -> Unit,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.isNative || contentRequest.renviTro.isPluginUrl

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        scope.launch {
            getActivity()
            requestNativeContent(contentRequest)
        }
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.handler

import android.app.Activity
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Links a native plugin shows (`_renvitro_type=native` or `_renvitro_plugin`): once an activity
 * is in front, the plugins are asked for the content.
 */
class NativeContentHandler(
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

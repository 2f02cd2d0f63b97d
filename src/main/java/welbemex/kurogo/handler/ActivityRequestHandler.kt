package welbemex.kurogo.handler

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Android intents a page opens (`intent:` URLs): started from the front activity once the
 * module configuration is there (the intent gets the module id as extra `module`).
 */
class ActivityRequestHandler(
    private val scope: CoroutineScope,
    private val getActivity: suspend () -> Activity,
    private val awaitModuleConfiguration: suspend () -> ModuleConfiguration,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean = contentRequest.renviTro.isIntent

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val uri = contentRequest.renviTro.intentUrl
        scope.launch(Dispatchers.Main) {
            val module = awaitModuleConfiguration()
            val activity = getActivity()
            try {
                val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).putExtra("module", module.id)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No activity for %s", uri)
            } catch (e: java.net.URISyntaxException) {
                Timber.w(e, "Bad intent URL %s", uri)
            }
        }
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import timber.log.Timber
import welbemex.kurogo.pipeline.ContentHandler

/** Everything else a web page opens (tel:, mailto:, other sites, other apps' schemes): handed to the system. */
class WebExternalAppHandler(context: Context) : ContentHandler {
    private val appContext = context.applicationContext

    override fun canHandle(contentRequest: ContentRequest): Boolean = contentRequest.renviTro.scheme != null

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val intent = Intent(Intent.ACTION_VIEW, contentRequest.renviTro.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            appContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app for %s", contentRequest.renviTro)
        }
        return ContentRequestResult.Handled
    }
}

package welbemex.kurogo.handler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import timber.log.Timber
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.isWebUrl

/**
 * Web links outside the site, or marked for the device's browser (`_renvitro_nativebrowser`):
 * opened in the browser.
 */
class ExternalBrowserHandler(context: Context) : ContentHandler {
    private val appContext = context.applicationContext

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isWebUrl && (url.isExternal || url.isNativeBrowser)
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val intent = Intent(Intent.ACTION_VIEW, contentRequest.renviTro.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            appContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser for %s", contentRequest.renviTro)
        }
        return ContentRequestResult.Handled
    }
}

/*
 * Writes a page's log messages to Timber under the KgoBridge tag, with the priority taken from the
 * request's method.
 */
package welbemex.kurogo.bridge

import android.util.Log
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import timber.log.Timber
import welbemex.kurogo.pipeline.ContentHandler

/** `kgobridge://log/<level>?message=…`: a page's log line, written to the app log. */
class BridgeLogHandler : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isKgoBridge && url.plugin() == "log"
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val url = contentRequest.renviTro
        // Slashes are trimmed first, so /warn becomes warn and maps to Log.WARN. A missing or
        // unknown level logs at INFO.
        val priority = when (url.method()?.trim('/')) {
            "error" -> Log.ERROR
            "warn" -> Log.WARN
            "debug" -> Log.DEBUG
            else -> Log.INFO
        }
        // A missing message parameter is logged as an empty line.
        Timber.tag("KgoBridge").log(priority, url.getQueryParameter("message").orEmpty())
        return ContentRequestResult.Handled
    }
}

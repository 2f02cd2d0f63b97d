/*
 * Opens the system share chooser for share links of the app's own URL scheme, sharing the link's
 * text and title parameters as plain text.
 */
package welbemex.kurogo.handler

import android.content.Context
import android.content.Intent
import app.auth.PreferencesStore
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.pipeline.ContentHandler

/** `<app scheme>://share?text=…&title=…` links: the system share sheet with the text. */
class ShareHandler(context: Context) : ContentHandler {
    private val appContext = context.applicationContext

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        // The null check keeps a link without a scheme from matching when getUrlScheme returns
        // null.
        return url.scheme != null && url.scheme == PreferencesStore.getUrlScheme() && url.host == "share"
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val url = contentRequest.renviTro
        // A missing text parameter shares an empty string; a missing title leaves the subject and
        // the chooser title null.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url.getQueryParameter("text").orEmpty())
            .putExtra(Intent.EXTRA_SUBJECT, url.getQueryParameter("title"))
        // The new-task flag is needed because the chooser starts from the application context, not
        // from an activity.
        val chooser = Intent.createChooser(send, url.getQueryParameter("title")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(chooser)
        return ContentRequestResult.Handled
    }
}

package app.content

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a URL outside the app (browser or the app registered for it). */
class UrlOpener(private val context: Context) {
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Started from the application context, so it needs a task of its own.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

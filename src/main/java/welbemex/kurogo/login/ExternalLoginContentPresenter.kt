package welbemex.kurogo.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.content.ContentRequest
import timber.log.Timber

/**
 * Shows an external login page (a login of another identity provider) in the browser; the
 * provider returns to the app through the app's URL scheme.
 */
class ExternalLoginContentPresenter(context: Context) {
    private val appContext = context.applicationContext

    /** False when no browser can show the page. */
    fun show(request: ContentRequest): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, request.renviTro.toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            appContext.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser for the external login %s", request.renviTro)
            false
        }
    }
}

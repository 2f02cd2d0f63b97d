package app.content

import android.app.Activity
import android.widget.Toast
import app.environment.AppEnvironment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Reports a failed content request (or hello request) to the user: the error is logged and its
 * message shown as a toast on the current activity. app.error.ContentRequestErrorHandler and
 * app.errors.ContentRequestErrorHandler are names of this class.
 */
open class ContentRequestErrorHandler(
    @JvmField val appEnvironment: AppEnvironment,
    private val currentActivity: suspend () -> Activity?,
) {
    suspend fun handle(error: Throwable, request: ContentRequest?) {
        // A request cancelled for a newer one (or with its screen) has not failed: nothing shows.
        if (error is CancellationException) return
        Timber.e(error, "Content request failed: %s", request?.renviTro)
        val activity = currentActivity() ?: return
        val message = error.localizedMessage ?: error.javaClass.simpleName
        withContext(Dispatchers.Main) {
            // An activity that is going away has no window left to show the toast in.
            if (!activity.isFinishing) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}

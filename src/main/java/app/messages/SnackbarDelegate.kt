/*
 * Shows a display message as a Material snackbar on the content view of the activity the provider
 * returns, building and showing it on the main thread.
 */
package app.messages

import android.content.Context
import android.view.View
import app.display.DisplayMessage
import app.inject.ActivityProvider
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows display messages as snackbars on the current activity's content view, with their button.
 */
class SnackbarDelegate(
    val context: Context,
    val activityProvider: ActivityProvider,
    val events: Any?,
) {
    suspend fun show(message: DisplayMessage) {
        val activity = activityProvider.getActivity()
        withContext(Dispatchers.Main) {
            // Without a content view, nothing is shown and no error is raised.
            val root: View = activity.findViewById(android.R.id.content) ?: return@withContext
            // Persistent messages stay until dismissed. Others get the long duration.
            val length = if (message.persistent) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
            val snackbar = Snackbar.make(root, message.text, length)
            message.action?.let { action -> snackbar.setAction(message.actionText) { action.run() } }
            snackbar.show()
        }
    }
}

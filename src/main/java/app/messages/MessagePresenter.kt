package app.messages

import android.app.Activity
import app.display.DisplayMessage

/**
 * Presents display messages: as snackbars while an activity is shown.
 */
class MessagePresenter(
    val snackbarDelegate: SnackbarDelegate,
    private val currentActivity: suspend () -> Activity,
) {
    suspend fun present(message: DisplayMessage) {
        val activity = currentActivity()
        if (!activity.isFinishing) {
            snackbarDelegate.show(message)
        }
    }
}

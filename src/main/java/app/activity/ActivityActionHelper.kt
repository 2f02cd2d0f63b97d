/*
 * Runs calls that need an activity on whatever activity the supplied function returns. Each method
 * first awaits that activity in the caller's context, then makes the framework call on the main
 * dispatcher.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs actions that need the activity in front (starting intents for a result, finishing).
 */
class ActivityActionHelper(private val currentActivity: suspend () -> Activity) {

    suspend fun startActivity(intent: Intent) {
        // The wait for an activity happens in the caller's dispatcher; only the call itself is
        // switched to Dispatchers.Main.
        val activity = currentActivity()
        withContext(Dispatchers.Main) { activity.startActivity(intent) }
    }

    suspend fun startActivityForResult(intent: Intent, requestCode: Int) {
        val activity = currentActivity()
        @Suppress("DEPRECATION")
        withContext(Dispatchers.Main) { activity.startActivityForResult(intent, requestCode) }
    }

    suspend fun finish() {
        val activity = currentActivity()
        withContext(Dispatchers.Main) { activity.finish() }
    }
}

/*
 * Sets or clears FLAG_SECURE on the front activity's window whenever the front activity or the
 * app-lock session changes; a non-null session counts as locked.
 */
package welbemex.kurogo.privacy

import android.app.Activity
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import welbemex.kurogo.applock.AppLockRepository
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor

/**
 * Keeps the content of the front activity out of screenshots and the recent-apps preview while
 * the app is locked (FLAG_SECURE on the window).
 */
class PrivacyScreenController(
    scope: CoroutineScope,
    monitor: ActivityLifecycleMonitor,
    repository: AppLockRepository,
) {
    init {
        // combine waits until both flows have emitted, and filterNotNull skips moments with no
        // activity, so no flag changes before an activity is known.
        combine(monitor.activityState.filterNotNull(), repository.lockState().session) { activity, session ->
            activity to (session != null)
        }.onEach { (activity, locked) -> apply(activity, locked) }
            .launchIn(scope + Dispatchers.Main)
    }

    private fun apply(activity: Activity, locked: Boolean) {
        // An activity without a window is skipped.
        val window = activity.window ?: return
        if (locked) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}

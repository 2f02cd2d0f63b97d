package app.activity

import android.app.Activity

/**
 * Gives the activity currently shown; one name of app.lifecycle.ActivityLifecycleMonitor, which
 * implements it (function references `ActivityMonitor::getActivity`).
 */
interface ActivityMonitor {
    /** Suspends until an activity is in front, then returns it. */
    suspend fun getActivity(): Activity
}

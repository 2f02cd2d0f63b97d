package app.inject

import android.app.Activity

/**
 * Gives the activity currently shown; one name of app.lifecycle.ActivityLifecycleMonitor, which
 * implements it (function references `ActivityProvider::getActivity`). Being an
 * app.activity.ActivityLifecycleMonitor too, it can be handed wherever that name is taken.
 */
interface ActivityProvider : app.activity.ActivityLifecycleMonitor {
    /** Suspends until an activity is in front, then returns it. */
    override suspend fun getActivity(): Activity
}

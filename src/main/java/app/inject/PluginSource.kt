package app.inject

import android.app.Activity

/**
 * Where the handlers that start plugin or settings screens get the activity to start them from;
 * one of the function references `::getActivity` (see [ActivityProvider]).
 */
fun interface PluginSource {
    /** Suspends until an activity is in front, then returns it. */
    suspend fun load(): Activity
}

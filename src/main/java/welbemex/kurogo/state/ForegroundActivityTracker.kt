package welbemex.kurogo.state

import android.app.Activity
import java.lang.ref.WeakReference

/** Remembers the activity last brought to the foreground, without keeping it alive. */
class ForegroundActivityTracker {
    @Volatile
    private var current: WeakReference<Activity>? = null

    fun track(activity: Activity) {
        current = WeakReference(activity)
    }

    /** The foreground activity, or null when there is none or it has finished. */
    val activity: Activity?
        get() = current?.get()?.takeUnless { it.isFinishing }
}

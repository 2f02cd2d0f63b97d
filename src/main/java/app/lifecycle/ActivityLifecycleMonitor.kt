package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Follows the activities of the process (registered with the Application by [attach]): the one
 * in front is [currentActivity]; creation, resume and pause are re-emitted as events.
 */
open class ActivityLifecycleMonitor :
    Application.ActivityLifecycleCallbacks,
    app.activity.ActivityLifecycleMonitor,
    app.activity.ActivityMonitor,
    app.inject.ActivityProvider {

    /** The activity last created, started or resumed; null once it is destroyed. */
    @JvmField
    val currentActivity = MutableStateFlow<Activity?>(null)

    /** Same value as [currentActivity], read-only. */
    @JvmField
    val activityState: StateFlow<Activity?> = currentActivity

    // Events are dropped when nobody collects; a slow collector gets up to 16 buffered ones.
    private val created = MutableSharedFlow<Activity>(extraBufferCapacity = 16)
    private val resumed = MutableSharedFlow<Activity>(extraBufferCapacity = 16)
    private val paused = MutableSharedFlow<Activity>(extraBufferCapacity = 16)

    @JvmField
    val activityCreated: SharedFlow<Activity> = created

    @JvmField
    val activityResumed: SharedFlow<Activity> = resumed

    @JvmField
    val activityPaused: SharedFlow<Activity> = paused

    /** The tracker of the front activity is this monitor itself. */
    val activityTracker: ActivityLifecycleMonitor
        get() = this

    private var application: Application? = null

    /** Registers this monitor with [application] once; later calls do nothing. */
    fun attach(application: Application): ActivityLifecycleMonitor {
        synchronized(this) {
            if (this.application == null) {
                this.application = application
                application.registerActivityLifecycleCallbacks(this)
            }
        }
        return this
    }

    override suspend fun getActivity(): Activity = currentActivity.filterNotNull().first()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity.value = activity
        created.tryEmit(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity.value = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity.value = activity
        resumed.tryEmit(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        paused.tryEmit(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity still recorded is cleared; a newer one stays.
        currentActivity.compareAndSet(activity, null)
    }
}

/*
 * Forwards only ActivityEvents whose activityClass is exactly ModuleActivity to downstream.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import welbemex.kurogo.activity.ModuleActivity
import app.inject.ActivityEvent

class ModuleActivityFilter<T>(val downstream: FlowCollector<T>) : FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        // This compares Class objects rather than using an is-check, so events for subclasses of
        // ModuleActivity are dropped.
        if (value.activityClass == ModuleActivity::class.java) {
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as T)
        }
    }
}

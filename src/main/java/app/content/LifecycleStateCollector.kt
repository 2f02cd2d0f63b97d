/*
 * Turns lifecycle events into a resumed flag: resume emits true and pause emits false.
 */
package app.content

import androidx.lifecycle.Lifecycle
import app.inject.LifecycleEvent
import kotlinx.coroutines.flow.FlowCollector

class LifecycleStateCollector<T>(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<LifecycleEvent> {
    override suspend fun emit(value: LifecycleEvent) {
        val isResumed = when (value.event) {
            Lifecycle.Event.ON_RESUME -> true
            Lifecycle.Event.ON_PAUSE -> false
            else -> null
        }
        // Other events give null and are skipped, so downstream only sees those two changes.
        if (isResumed != null) downstream.emit(isResumed)
    }
}

package app.ralletec

import app.activity.ActivityResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import moduleactivity.ActivityResultEvent

/**
 * The events of an upstream flow the external login reacts to; kind 1: the activity results
 * (ModuleActivity's ActivityResultEvent read as an [ActivityResult]); any other kind: all events.
 */
class ChainedFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect { event ->
                when (event) {
                    is ActivityResult -> collector.emit(event)
                    is ActivityResultEvent -> collector.emit(ActivityResult(event.requestCode, event.resultCode, event.data))
                }
            }
            else -> upstream.collect(collector)
        }
    }
}

package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value on and records it as the sequencer's latest page state when it is one. */
class ObservingFlowCollector<T>(private val downstream: FlowCollector<T>, private val sequencer: ApiSequencer) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as? ApiHashState)?.let { sequencer.apiResponseState.value = it }
        downstream.emit(value)
    }
}

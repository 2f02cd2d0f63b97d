package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Passes on the sequencer's values while the sequencer has a hello (not loading). */
class ParameterizedFlowCollector<T>(private val downstream: FlowCollector<T>, private val sequencer: ApiSequencer) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!sequencer.loadingState.value) downstream.emit(value)
    }
}

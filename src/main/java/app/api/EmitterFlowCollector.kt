package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Emits each value of a state flow to [downstream] as it is. */
class EmitterFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}

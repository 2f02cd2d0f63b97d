package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value of a chained (read-only) flow on unchanged. */
class ChainedFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

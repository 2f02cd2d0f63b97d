package app.content

import kotlinx.coroutines.flow.FlowCollector

/** Passes each state of the primary pipeline on, as the toolbar's page state. */
class MappingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

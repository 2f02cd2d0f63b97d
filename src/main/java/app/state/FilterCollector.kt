package app.state

import kotlinx.coroutines.flow.FlowCollector

/** Passes on the values that meet [criteria]. */
class FilterCollector<T>(private val downstream: FlowCollector<T>, private val criteria: FilterCriteria) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (criteria.accepts(value)) downstream.emit(value)
    }
}

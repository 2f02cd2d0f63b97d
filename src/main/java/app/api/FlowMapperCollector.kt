package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Passes on the status values that are set (non-null). */
class FlowMapperCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) downstream.emit(value)
    }
}

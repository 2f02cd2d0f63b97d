package app.api

import kotlinx.coroutines.flow.FlowCollector

/** Passes on each value that differs from the one before it. */
class SwitchingFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    private var last: Any? = NONE

    override suspend fun emit(value: T) {
        if (value != last) {
            last = value
            downstream.emit(value)
        }
    }

    private object NONE
}

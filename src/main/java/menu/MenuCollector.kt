package menu

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the values of a combined menu flow (each combination of the menu's inputs) as they come. */
class MenuCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}

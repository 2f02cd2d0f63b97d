/*
 * Acts as a collector that emits upstream just when the incoming state is null; every non-null
 * HelloRequestState is dropped.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the null states.
class NullFilterCollector(private val upstream: FlowCollector<HelloRequestState?>) : FlowCollector<HelloRequestState?> {
    override suspend fun emit(value: HelloRequestState?) {
        if (value == null) {
            upstream.emit(value)
        }
    }
}

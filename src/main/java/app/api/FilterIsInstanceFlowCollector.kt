/*
 * Passes only ApiError values downstream; any other value, including null, is dropped.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlowCollector(private val upstream: FlowCollector<ApiError>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ApiError) {
            upstream.emit(value)
        }
    }
}

/*
 * Unwraps ApiSuccess results to their HelloResponse data, while any other result, or null, reaches
 * upstream as null.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class PassThroughCollector(private val upstream: FlowCollector<HelloResponse?>) : FlowCollector<ApiResult<HelloResponse>?> {
    override suspend fun emit(value: ApiResult<HelloResponse>?) {
        val inner = (value as? ApiSuccess<*>)?.data as HelloResponse?
        upstream.emit(inner)
    }
}

/*
 * Narrows each ApiResult to Success, emitting null downstream for any other result.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector(private val upstream: FlowCollector<ApiResult.Success<*>?>): FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        upstream.emit(value as? ApiResult.Success<*>)
    }
}

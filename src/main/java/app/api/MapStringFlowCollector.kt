/*
 * Treats each value as a response JSON string, loads it through the sequencer, and emits the
 * loaded response downstream.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class MapStringFlowCollector(
    private val upstream: FlowCollector<Any?>, private val sequencer: ApiSequencer
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit((value as String).let { responseJson -> sequencer.updateApiResponse(responseJson, ApiResponseLoader).second })
    }
}

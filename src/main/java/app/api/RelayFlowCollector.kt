package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Relays the result of each API answer: every JSON string is recorded through [sequencer] (as
 * [MapStringFlowCollector] does) and the response result itself (success or failure) goes
 * upstream instead of the loaded value.
 */
class RelayFlowCollector(
    private val upstream: FlowCollector<Any?>, private val sequencer: ApiSequencer
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(sequencer.updateApiResponse(value as String, ApiResponseLoader).first)
    }
}

/*
 * Maps each CombinedResponse to its details and emits them, sending null upstream when the
 * response is null.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class ResponseFieldCollector(private val upstream: FlowCollector<ResponseDetails?>) : FlowCollector<CombinedResponse?> {
    override suspend fun emit(value: CombinedResponse?) {
        val details = value?.details
        upstream.emit(details)
    }
}

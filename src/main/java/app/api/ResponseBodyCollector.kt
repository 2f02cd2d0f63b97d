/*
 * Maps each CombinedResponse to its body and emits it, so a null response emits null rather than
 * being skipped.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class ResponseBodyCollector(private val upstream: FlowCollector<ResponseBody?>) : FlowCollector<CombinedResponse?> {
    override suspend fun emit(value: CombinedResponse?) {
        val body = value?.body
        upstream.emit(body)
    }
}

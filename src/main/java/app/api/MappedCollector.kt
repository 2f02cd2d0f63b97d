package app.api

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val upstream: FlowCollector<SitesResponse>,
    private val client: ApiSequencer
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // One SitesResponse goes upstream per input string, in arrival order.
        val parsed = ApiSequencer.updateApiResponse(client, value, SitesResponseParser)
        upstream.emit(parsed.value)
    }
}

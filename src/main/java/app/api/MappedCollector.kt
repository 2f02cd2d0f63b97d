package app.api

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val upstream: FlowCollector<SitesResponse>,
    private val client: ApiSequencer
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // One SitesResponse goes upstream per input string, in arrival order.
        // A string that does not parse was reported by updateApiResponse and sends nothing.
        val parsed = ApiSequencer.updateApiResponse(client, value) { SitesResponseParser.INSTANCE.invoke(it) as SitesResponse }
        parsed.value?.let { upstream.emit(it) }
    }
}

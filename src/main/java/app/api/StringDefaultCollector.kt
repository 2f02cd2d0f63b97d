/*
 * Builds a fresh SiteConfigParser bound to the client for every string, parses through
 * ApiSequencer.updateApiResponse and forwards the result's value upstream unfiltered.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class StringDefaultCollector(
    private val upstream: FlowCollector<Any?>,
    private val client: ApiSequencer
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val parser = SiteConfigParser(client)
        val result = ApiSequencer.updateApiResponse(client, value, parser)
        upstream.emit(result.value)
    }
}

/*
 * Parses each incoming string with LocateSiteParser through ApiSequencer.updateApiResponse and
 * emits the result's value upstream every time, without filtering it.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class PrefixedStringCollector(
    private val upstream: FlowCollector<Any?>,
    private val client: ApiSequencer
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = ApiSequencer.updateApiResponse(client, value, LocateSiteParser.instance)
        upstream.emit(result.value)
    }
}

/*
 * Runs each incoming string through ApiSequencer.updateApiResponse with DefaultResponseParser and
 * emits the result's value upstream without filtering it.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class StringMapCollector(
    private val upstream: FlowCollector<Any?>,
    private val client: ApiSequencer
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = ApiSequencer.updateApiResponse(this.client, value, DefaultResponseParser)
        upstream.emit(result.value)
    }
}

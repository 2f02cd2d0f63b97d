/*
 * Resolves a ServerAddress to its URL, then delegates to HelloRequests.request with the held
 * producer scope, client and query parameters.
 */
package app.api

import server.ServerAddress

class RequestStatusLambda(
    private val collector: kotlinx.coroutines.channels.ProducerScope<ApiResult<HelloResponse>>,
    private val params: Map<String, List<String>>,
    private val client: ApiSequencer
) {
    suspend fun invoke(receiver: ServerAddress) {
        val url = receiver.url()
        HelloRequests.request(collector, client, url, params)
    }
}

package app.api

import kotlinx.coroutines.channels.ProducerScope

/** Sends one hello request and passes its outcome on. */
object HelloRequests {
    /** Requests the hello of the site at [url] with [params] and sends the result to [collector]. */
    @JvmStatic
    suspend fun request(
        collector: ProducerScope<ApiResult<HelloResponse>>,
        client: ApiSequencer,
        url: String,
        params: Map<String, List<String>>,
    ) {
        collector.send(ApiSequencer.doHelloRequest(client, url, params))
    }
}

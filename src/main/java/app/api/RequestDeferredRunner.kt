/*
 * Runs a plain request for the stored URL and completes the deferred with the response, which may
 * be null.
 */
package app.api

import kotlinx.coroutines.CompletableDeferred

class RequestDeferredRunner(
    private val deferred: CompletableDeferred<ApiResponse?>,
    private val api: ApiRequester,
    private val url: String
) {
    suspend operator fun invoke() {
        val responseState =
            api.httpRequestRunner.fetchResponse(
                ApiRequest(url = url)
            )
        deferred.complete(responseState)
    }
}

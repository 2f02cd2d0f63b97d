package app.api

/** Runs API requests through the requester, one at a time as they are handed over. */
class ApiRequestRunner(private val requester: ApiRequester) {
    /** Sends [request] and gives its answer; no request gives no answer. */
    suspend fun run(request: ApiRequest?): ApiRequester.HttpResponse? = request?.let { requester.fetchResponse(it) }
}

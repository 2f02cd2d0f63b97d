package app.api

import app.error.toApiError
import app.json.parseJson
import app.resources.ResourceProvider
import com.fasterxml.jackson.databind.JsonNode
import server.ServerAddress
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

/**
 * Fetches API paths (or full URLs) from the site server with query arguments, and parses the
 * answers.
 */
open class ApiClient(private val apiRequester: ApiRequester, resourceProvider: ResourceProvider?) {

    /** An answer's headers and body. */
    class Response(val statusCode: Int, val headers: Map<String, List<String>>?, val responseJson: String?)

    suspend fun fetch(apiPath: String, args: Map<String, List<String>>): Response? {
        val query = args.flatMap { (name, values) -> values.map { encode(name) + "=" + encode(it) } }
            .joinToString("&")
        val response = apiRequester.fetchResponse(
            ApiRequest(url = ServerAddress.resolve(apiPath), query = query, path = apiPath)
        ) ?: return null
        return Response(response.statusCode, response.headers, response.getResponseJson())
    }

    /** A body that is not JSON, or that [transform] rejects, gives a Failure. */
    fun parse(json: String, transform: (JsonNode) -> ApiResponseResult): ParsedApiResponse =
        try {
            ParsedApiResponse(json, transform(parseJson(json)))
        } catch (e: Exception) {
            ParsedApiResponse(json, ApiResponseResult.Failure(e.toApiError()))
        }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * The answer of the package (messaging) request for [topic] (MapPackageFlowCollector): no
     * such request is made, so there is no answer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchApi(topic: String?, packageInfo: ApiRequester.ApiPackageInfo): ApiResult<*>? = null
}

/**
 * The client as ActionDispatcher (kind 0) builds it from the sequencer's request runner and
 * scope. Fetches suspend in the caller's coroutine, so the scope is not kept.
 */
class ApiRequestScope(apiRequester: ApiRequester, scope: CoroutineScope) : ApiClient(apiRequester, null)

package app.api

import app.error.toApiError
import app.json.parseJson
import app.resources.ResourceProvider
import com.fasterxml.jackson.databind.JsonNode
import server.ServerAddress
import java.net.URLEncoder

/**
 * Fetches API paths (or full URLs) from the site server with query arguments, and parses the
 * answers.
 */
class ApiClient(private val apiRequester: ApiRequester, resourceProvider: ResourceProvider) {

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
}

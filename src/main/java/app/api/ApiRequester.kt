package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welbemex.kurogo.api.ApiConfiguration
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends HTTP requests to the site server and reads the answer, error answers included (the
 * server puts an `error` object in their body). Connection failures throw.
 */
class ApiRequester(
    private val sessionResponseListenerFactory: Any?,
    private val contentRequestErrorHandler: Any?,
) {
    /** The status, headers and body of one answer. */
    class HttpResponse(val statusCode: Int, val headers: Map<String, List<String>>, private val body: String?) {
        fun getResponseJson(): String? = body
    }

    /** Runs plain requests whose answers are module API responses. */
    val httpRequestRunner: HttpRequestRunner = HttpRequestRunner()

    inner class HttpRequestRunner {
        /** The module response the request is answered with; null when there is no readable answer. */
        suspend fun fetchResponse(request: ApiRequest): ApiResponse? {
            val json = this@ApiRequester.fetchResponse(request)?.getResponseJson() ?: return null
            return try {
                ApiResponse.fromJson(app.json.JsonUtils.parse(json))
            } catch (e: Exception) {
                null
            }
        }
    }

    /** Sent with package (messaging) requests. */
    data class ApiPackageInfo(val version: String, val packageName: String, val lat: Double?, val lon: Double?)

    suspend fun fetchResponse(request: ApiRequest): HttpResponse? = withContext(Dispatchers.IO) {
        val isPost = request.method.equals("POST", ignoreCase = true)
        val query = request.query?.takeIf { it.isNotEmpty() }
        val target = if (query != null && !isPost) {
            request.url + (if (request.url.contains('?')) "&" else "?") + query
        } else {
            request.url
        }
        val connection = URL(target).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method.uppercase()
            connection.instanceFollowRedirects = request.followRedirects
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            request.requestProperties.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // the device metadata the container collects on each activity
            ApiConfiguration.deviceMetadataProvider?.headers()?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (isPost) {
                connection.doOutput = true
                connection.outputStream.use { it.write((query ?: "").toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            // Header names are matched without regard to case, as HTTP defines them.
            val headers = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            connection.headerFields.forEach { (name, values) -> if (name != null) headers[name] = values }
            HttpResponse(status, headers, body)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 15_000
        const val READ_TIMEOUT_MS = 30_000
    }
}

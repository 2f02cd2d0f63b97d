package app.api

/**
 * One HTTP request to the site server. [url] is a full URL or a path under the site URL; [path]
 * and [args] are the API path and query arguments of a sequenced API request ([path] defaults to
 * [url]). [query] is an already encoded query: the body of a POST, else appended to the URL.
 */
open class ApiRequest @JvmOverloads constructor(
    val url: String = "",
    val method: String = "GET",
    val requestProperties: Map<String, String> = emptyMap(),
    val followRedirects: Boolean = true,
    val query: String? = null,
    val path: String = url,
    val args: Map<String, List<String?>> = emptyMap(),
)

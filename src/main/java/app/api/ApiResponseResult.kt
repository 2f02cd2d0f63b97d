package app.api

import app.json.JsonUtils
import com.fasterxml.jackson.databind.JsonNode

/** A parsed API response: the server's command and payload, or the error it reported. */
sealed class ApiResponseResult {
    data class Success(val command: String?, val response: JsonNode?) : ApiResponseResult()

    data class Failure(val error: ApiError) : ApiResponseResult()

    companion object {
        /** A Failure when the document carries an `error` object, else null. */
        @JvmStatic
        fun failureOrNull(node: JsonNode): Failure? {
            val error = node.get("error")
            if (error == null || !error.isObject) return null
            val code = error.get("code")?.takeIf { it.canConvertToInt() }?.asInt()
                ?: JsonUtils.getText("code", error)?.toIntOrNull()
                ?: ApiError.LOCAL
            return Failure(ApiError(code, JsonUtils.getText("title", error), JsonUtils.getText("message", error)))
        }

        @JvmStatic
        fun fromJson(node: JsonNode): ApiResponseResult =
            failureOrNull(node) ?: Success(JsonUtils.getText("command", node), node.get("response"))
    }
}

/** A response body with what was parsed from it (null when nothing could be parsed). */
data class ParsedApiResponse(val json: String, val result: ApiResponseResult?)

/** A request in flight for [apiPath]; later callers for the same path await [result]. */
class PendingApiRequest(val apiPath: String, val result: kotlinx.coroutines.CompletableDeferred<String?>)

/** A stored API answer's result with the value parsed from it (null for an error answer). */
data class ParsedValue<T>(val result: ApiResponseResult?, val value: T?)

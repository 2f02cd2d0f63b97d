package app.api

/**
 * An error the site server reported (`{"error": {"code", "title", "message"}}`), or a local
 * failure turned into the same form (code [LOCAL]).
 */
data class ApiError(val code: Int, val title: String?, val message: String?) {
    companion object {
        /** Code of errors raised on the device rather than sent by the server. */
        const val LOCAL = 0
    }
}

/** Carries an [ApiError] where a Throwable is expected. */
class ApiException(val error: ApiError) : Exception(error.message ?: error.title ?: "API error ${error.code}")

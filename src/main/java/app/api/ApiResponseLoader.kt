package app.api

import com.fasterxml.jackson.databind.JsonNode

/**
 * Turns a successful API answer into the value a caller wants. The plain loader (the companion)
 * gives the answer's "response" payload.
 */
open class ApiResponseLoader<T> {
    open fun load(success: ApiResponseResult.Success): T? {
        @Suppress("UNCHECKED_CAST")
        return success.response as T?
    }

    companion object : ApiResponseLoader<JsonNode>()
}

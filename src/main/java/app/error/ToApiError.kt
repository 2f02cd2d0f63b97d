package app.error

import app.api.ApiError
import app.api.ApiException

/** The API error this throwable stands for: the carried one, else a local error with its message. */
fun Throwable.toApiError(): ApiError =
    (this as? ApiException)?.error ?: ApiError(ApiError.LOCAL, this.javaClass.simpleName, this.message ?: this.toString())

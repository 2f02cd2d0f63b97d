package app.api

import app.content.ContentRequestErrorHandler

/** Reports an API request's error that belongs to no content request. */
suspend fun ContentRequestErrorHandler.handle(error: Throwable) = handle(error, null)

/** Reports an error answer of the site server. */
suspend fun ContentRequestErrorHandler.handleFailure(failure: ApiResponseResult.Failure) =
    handle(ApiException(failure.error), null)

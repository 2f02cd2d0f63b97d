package app.api

/** A hello request was sent for the site at [siteUrl]. */
data class HelloRequestEvent(val siteUrl: String)

/** The state of the hello request: its last outcome, null before the first. */
data class HelloRequestState(val status: ApiResult<HelloResponse>?)

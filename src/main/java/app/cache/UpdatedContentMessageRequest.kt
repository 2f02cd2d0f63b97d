package app.cache

/** The content at [url] changed on the server; the user is offered a reload. */
data class UpdatedContentMessageRequest(@JvmField val url: String)

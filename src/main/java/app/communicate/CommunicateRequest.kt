package app.communicate

/** A request for the user's Communicate messages at [url]. */
data class CommunicateRequest(val url: String)

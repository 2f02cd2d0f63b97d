package app.api

/** The site server an answer came from. */
data class ServerInfo(val url: String?)

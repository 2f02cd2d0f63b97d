package welbemex.kurogo.plugin

/** A page a native plugin is asked to show (its URL; null when the link names none). */
data class NativeContentRequest(val url: String?)

/** Sent to the plugins when a native content request is made. */
data class NativeContentRequestEvent(val request: NativeContentRequest)

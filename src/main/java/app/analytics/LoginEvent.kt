package app.analytics

/**
 * Analytics events of a login the site asked for: how it ended, its [message], whether its
 * URL was "external" or "internal" ([urlType]), and the device information logged with it.
 */
sealed class LoginEvent {
    abstract val message: String
    abstract val urlType: String
    abstract val deviceInfo: Any?

    data class Success(
        override val message: String,
        override val urlType: String,
        override val deviceInfo: Any?,
    ) : LoginEvent()

    data class Failure(
        override val message: String,
        override val urlType: String,
        override val deviceInfo: Any?,
    ) : LoginEvent()
}

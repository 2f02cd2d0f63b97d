package app.auth

import app.renvitro.RenviTro

/**
 * Where the user's login stands, as the login API's URLs tell it: [url] is the URL the site
 * reported with the state (its query carries values such as unreadMessageCountState).
 */
sealed class AuthState {
    abstract val url: RenviTro?

    /** Nothing known yet (before the first login URL). */
    object Initial : AuthState() {
        override val url: RenviTro? get() = null
        override fun toString(): String = "Initial"
    }

    /** Logged in; [url] the login API URL of the session. */
    data class LoggedIn(override val url: RenviTro?) : AuthState()

    /** Logged out (or the login was refused); [url] the URL that said so, if any. */
    data class LoggedOut(override val url: RenviTro?) : AuthState()
}

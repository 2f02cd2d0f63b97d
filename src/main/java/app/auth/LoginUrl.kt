package app.auth

import app.renvitro.RenviTro

/**
 * The login API URL to ask (null while there is none) together with the login state it belongs
 * to; the return URL in it may be overridden (the page a login should come back to).
 */
data class LoginUrl @JvmOverloads constructor(
    @JvmField val url: RenviTro?,
    @JvmField val authState: AuthState = AuthState.Initial,
)

package app.login

import app.api.ApiResponse
import app.core.LoginRequest

/** Events of a login. */
sealed class LoginEvent {
    /** A login was requested: the site's [response] and the login [request] it carries. */
    data class Requested(val response: ApiResponse, val request: LoginRequest?) : LoginEvent()

    /** The login finished with the site's [response]. */
    data class Completed(val response: ApiResponse?) : LoginEvent()
}

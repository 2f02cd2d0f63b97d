package app.login

import app.api.ApiResponse

/** Where a login the site asked for stands. */
sealed class LoginRequestState {
    /** The user cancelled it. */
    object Cancelled : LoginRequestState()

    /** It finished; [response] is the site's answer to the login (null when there was none). */
    data class Completed(val response: ApiResponse?) : LoginRequestState()
}

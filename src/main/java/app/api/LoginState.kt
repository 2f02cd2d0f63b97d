package app.api

import app.auth.LoginUrl

/**
 * A login through a login URL: [Pending] while its form is posted, [Done] with the answer. The
 * Java helpers read the kind of login ([type]) and whether the server confirmed it ([verified]).
 */
sealed class LoginState(@JvmField val type: Type, @JvmField val verified: Boolean) {
    enum class Type { LOGIN, LOGOUT }

    class Pending(val data: LoginUrl) : LoginState(Type.LOGIN, false)

    class Done(val data: LoginUrl, val apiLoginResponse: LoginResponse?) : LoginState(
        if (apiLoginResponse?.logout == true) Type.LOGOUT else Type.LOGIN,
        apiLoginResponse?.authenticated == true,
    )
}

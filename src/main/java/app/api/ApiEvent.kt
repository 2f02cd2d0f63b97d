package app.api

/** An event of the API session that the app's event flow carries: a login or a logout. */
sealed class ApiEvent

/** The user logged in; [response] is the server's answer to the login. */
class LoginEvent(val response: LoginResponse?) : ApiEvent()

/** The user logged out; [response] is the server's answer to the logout. */
class LogoutEvent(val response: LoginResponse?) : ApiEvent()

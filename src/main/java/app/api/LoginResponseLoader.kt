package app.api

import app.json.JsonUtils

/** Reads the answer to a login form post ([json]) for the session [sessionId]. */
class LoginResponseLoader(private val json: String, private val sessionId: String?) : ApiResponseLoader<LoginResponse>() {
    override fun load(success: ApiResponseResult.Success): LoginResponse {
        val response = success.response
        return LoginResponse(
            sessionId = sessionId,
            title = JsonUtils.getText("title", response),
            url = JsonUtils.getText("url", response),
            authenticated = JsonUtils.optBoolean("authenticated", response) == true,
            logout = success.command == "logout",
            json = json,
        )
    }
}

/** The server's answer to a login or logout: where to go next and whether the user is signed in. */
class LoginResponse(
    @JvmField val sessionId: String?,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val authenticated: Boolean,
    @JvmField val logout: Boolean,
    @JvmField val json: String,
)

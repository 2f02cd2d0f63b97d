package app.api

/**
 * The site's answer to a login (the login API's JSON body), as the login flows pass it on; its
 * arrival ends a running external login.
 */
data class LoginApiResponse(
    @JvmField val json: String,
)

package app.content

import welbemex.kurogo.api.LoginRedirect

/** Origin of a request opened on behalf of another flow. */
sealed class ContentOrigin {
    /** The page a login response redirects to. */
    data class Redirect(val redirect: LoginRedirect) : ContentOrigin()
}

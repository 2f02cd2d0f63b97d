package welbemex.kurogo.api

import app.content.ContentRequest

/** An API answer that sends the user to a login page: the request that shows it. */
data class LoginRedirect(val contentRequest: ContentRequest)

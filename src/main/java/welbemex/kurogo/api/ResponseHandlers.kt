package welbemex.kurogo.api

/**
 * What the app does after the API reports a change of the login state: [onSignedIn] after a
 * login, [onSignedOut] after a logout.
 */
class ResponseHandlers(
    val onSignedIn: () -> Unit,
    val onSignedOut: () -> Unit,
)

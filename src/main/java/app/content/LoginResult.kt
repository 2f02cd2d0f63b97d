package app.content

/**
 * A tab switch the content manager is asked for (after a login, or to show a request in another
 * tab): LoginResultHandler selects the tab at [tabIndex].
 */
data class LoginResult(@JvmField val tabIndex: Int)

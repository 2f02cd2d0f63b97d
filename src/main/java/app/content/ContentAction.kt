package app.content

import app.api.ApiResponse

/** What the content manager is asked to do (MultiContentManager.dispatchAction). */
sealed interface ContentAction

/** A login or hello response arrived; its navigation rebuilds the tabs. */
data class ApiResponseReceived(val response: ApiResponse) : ContentAction

/** Open [request] in the active tab, after clearing the tabs' pages. */
data class OpenContent(val request: ContentRequest?) : ContentAction, LoginAction

/** Show the single screen whose type [url] names. */
data class OpenUrl(val url: String?) : ContentAction

/** Return every tab to its root page. */
object RefreshAll : ContentAction

/** Show the login screen over the tabs. */
object ShowLogin : ContentAction

/** Drop the pages of the active tab. */
object ClearActiveContent : ContentAction

/** What the login workflow decides for one of its steps (LoginWorkflowStepCollector). */
sealed interface LoginAction

/** The site asks for a full login; [prompt] is shown with the login screen. */
data class FullLogin(val prompt: String?) : LoginAction

/** A login is offered through [link] (the login link of the site), without locking the tabs. */
data class LoginRequired(val link: Any?) : LoginAction

/** A login response for another module than the authenticated one: nothing is done. */
object LoginIgnored : LoginAction

/** A logout of the authenticated module: the tabs are refreshed for the new [hello]. */
data class RefreshHello(val hello: app.api.Hello) : LoginAction

/** The content action a login step leads to; null when the tabs stay as they are. */
fun LoginAction.toContentAction(): ContentAction? = when (this) {
    is OpenContent -> this
    is FullLogin -> ShowLogin
    is RefreshHello -> RefreshAll
    is LoginRequired, LoginIgnored -> null
}

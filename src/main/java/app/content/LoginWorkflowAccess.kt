package app.content

import app.api.Authentication
import app.api.Hello
import app.dependencies.LoginTokenHandler
import app.dependencies.UrlFactory
import app.renvitro.RenviTro
import app.web.WebRequest

// The login workflow's collaborators in the call forms the workflow coroutines use.

/** The URL [url] names; null when there is none or it cannot be parsed. */
operator fun UrlFactory.invoke(url: String?): RenviTro? = url?.let { create(it) }

/** Hands the login's [response] (its session tokens) to the handler. */
operator fun LoginTokenHandler.invoke(response: Any?) = handleLoginResponse(response)

/** Whether the site requires a login. */
val Authentication.required: Boolean
    get() = isRequired

/** The module that authenticates the user: the hello's authentication authority. */
val Authentication.moduleId: String?
    get() = authority

/** The current hello; null until the hello is answered. */
val LoginWorkflowDependencies.hello: Hello?
    get() = currentHello.currentHello() as Hello?

/** Builds the link to the site's login page (the current hello's authentication URL). */
class LoginLinkFactory(private val workflow: LoginWorkflowDependencies) {
    fun create(): RenviTro? = workflow.createRenviTro(workflow.hello?.authentication?.authUrl)
}

val LoginWorkflowDependencies.loginLinkFactory: LoginLinkFactory
    get() = LoginLinkFactory(this)

/** A login response's redirect to [url]: the request that shows that page. */
fun LoginRedirect(url: String): welbemex.kurogo.api.LoginRedirect =
    welbemex.kurogo.api.LoginRedirect(ContentRequest(url, WebRequest(url)))

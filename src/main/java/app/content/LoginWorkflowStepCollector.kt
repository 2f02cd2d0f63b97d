/*
 * Picks the next login action for each workflow state, reading the workflow's current hello at
 * that moment. A start state leads to a full login when authentication is required, otherwise to a
 * login-required action from the login link factory. A wrapped API response is checked for login
 * demands and logout against the authenticating module, and otherwise opens content. Any other
 * state emits nothing.
 */
package app.content

import app.api.ApiResponse
import app.api.Hello
import app.api.isLogout
import app.api.isUnauthorized
import app.api.requiresLogin
import app.web.WebRequest
import kotlinx.coroutines.flow.FlowCollector

class LoginWorkflowStepCollector<T>(val downstream: FlowCollector<LoginAction>,
                                    val workflow: LoginWorkflowDependencies) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        val action: LoginAction = when (value) {
            LoginWorkflowStart -> {
                val hello: Hello? = workflow.hello
                val auth = hello?.authentication
                val prompt: String? = hello?.title
                if (auth?.required == true) FullLogin(prompt)
                else LoginRequired(workflow.loginLinkFactory.create())
            }
            is ApiResponseWrapper -> {
                val response: ApiResponse = value.response
                val hello: Hello? = workflow.hello
                val url = response.url
                val renviTro = if (url != null) workflow.createRenviTro(url) else null
                val address = renviTro?.url
                // A content request exists only when the response has a URL and the created target
                // has its own URL; otherwise OpenContent receives null.
                val request: ContentRequest? =
                    if (url != null && renviTro != null && address != null) {
                        ContentRequest(renviTro, WebRequest(address), ContentOrigin.Redirect(LoginRedirect(url)))
                    } else {
                        null
                    }
                val auth = hello?.authentication
                // The prompt prefers the response's URL and falls back to the hello's title.
                val prompt: String? = response.url ?: hello?.title
                // The response belongs to the module that the hello's authentication refers to.
                val moduleMatches = auth != null && auth.required && response.moduleId == auth.moduleId

                when {
                    (response.requiresLogin() || response.isUnauthorized()) && moduleMatches -> FullLogin(prompt)
                    // A login or unauthorized response from a different module, or when
                    // authentication isn't required, leads to no login.
                    response.requiresLogin() || response.isUnauthorized() -> LoginIgnored
                    // Logout only refreshes the hello for the matching module; other logouts fall
                    // through to opening content.
                    response.isLogout() && moduleMatches -> RefreshHello(hello!!)
                    else -> OpenContent(request)
                }
            }
            // Other workflow results lead to no action.
            else -> return
        }
        downstream.emit(action)
    }
}

/*
 * Handles one login step: logs a success or failure analytics event built from the request's state
 * and message and from the response URL's type, then runs the request's side effects and waits for
 * them.
 */
package app.content

import app.analytics.LoginEvent
import app.auth.LoginStep
import app.core.LoginRequest
import kotlinx.coroutines.coroutineScope

class LoginResponsesCoroutine(
    private val workflow: LoginWorkflowDependencies,
) {
    suspend operator fun invoke(step: LoginStep) {
        val response = step.response
        val request = step.request
        val urlStr = response.url
        // A missing request or message gives an empty message.
        val message = request?.message.orEmpty()
        // A lambda, so the URL is classified only when an event is built; a null result counts as
        // internal.
        val urlType = { if (workflow.createRenviTro(urlStr)?.isExternal() == true) "external" else "internal" }
        // Pairs the event with whether device information is enabled; a null request or any other
        // state logs nothing.
        val analytics =
            when (request?.state) {
                LoginRequest.State.Success -> {
                    LoginEvent.Success(
                        message = message,
                        urlType = urlType(),
                        deviceInfo = workflow.deviceInformation.get(),
                    ).let { it to (workflow.deviceInformation.get().isEnabled == true) }
                }
                LoginRequest.State.Failure -> {
                    LoginEvent.Failure(
                        message = message,
                        urlType = urlType(),
                        deviceInfo = workflow.deviceInformation.get(),
                    ).let { it to (workflow.deviceInformation.get().isEnabled == true) }
                }
                else -> null
            }
        analytics?.let { (event, isEnabled) ->
            workflow.logger.log(event, isEnabled)
        }
        request?.let {
            // coroutineScope suspends until the launched side-effects job ends, so invoke returns
            // only after processing and token handling.
            coroutineScope {
                LoginSideEffectsCoroutine(request, workflow)
                    .invoke(this)
            }
        }
    }
}

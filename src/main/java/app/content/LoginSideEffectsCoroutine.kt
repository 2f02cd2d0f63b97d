/*
 * Launches a login request's side effects in the given scope: a new biometric key when the request
 * asks for one, then processing the request, then token handling once processing is done.
 */
package app.content

import app.auth.CompletionCallback
import app.auth.LoginProcessor
import app.core.LoginRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSideEffectsCoroutine(
    private val request: LoginRequest,
    private val workflow: LoginWorkflowDependencies,
) {
    operator fun invoke(scope: CoroutineScope) =
        scope.launch {
            if (request.biometric) {
                workflow.generateNewBiometricKey.generate()
            }
            // completed by the callback once the request has been processed
            val loginCompleted = CompletableDeferred<Unit>()
            LoginProcessor.process(request, CompletionCallback(loginCompleted, 0))
            loginCompleted.await()
            // Runs only after the await above has returned.
            workflow.loginTokenHandler(request)
        }
}

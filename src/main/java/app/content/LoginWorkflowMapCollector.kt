/*
 * Replaces each cancelled login request state with the single LoginCancelled value; the state's
 * contents are unused.
 */
package app.content

import app.login.LoginRequestState
import kotlinx.coroutines.flow.FlowCollector

class LoginWorkflowMapCollector<T>(
    val downstream: FlowCollector<LoginCancelled>,
) : FlowCollector<LoginRequestState.Cancelled> {
    override suspend fun emit(value: LoginRequestState.Cancelled) {
        downstream.emit(LoginCancelled)
    }
}

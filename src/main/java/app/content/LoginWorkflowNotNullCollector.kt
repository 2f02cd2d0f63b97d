/*
 * Wraps the response of each completed login request for downstream; a completion with no response
 * emits nothing.
 */
package app.content

import app.login.LoginRequestState
import kotlinx.coroutines.flow.FlowCollector

class LoginWorkflowNotNullCollector<T>(
    val downstream: FlowCollector<ApiResponseWrapper>,
) : FlowCollector<LoginRequestState.Completed> {
    override suspend fun emit(value: LoginRequestState.Completed) {
        val response = value.response
        if (response != null) downstream.emit(ApiResponseWrapper(response))
    }
}

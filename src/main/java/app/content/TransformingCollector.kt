package app.content

import app.login.LoginRequestState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The login workflow's cancellations among its states and events: only [LoginRequestState.Cancelled]
 * values go on (LoginWorkflowMapCollector turns each into LoginCancelled).
 */
class TransformingCollector<T>(private val downstream: FlowCollector<LoginRequestState.Cancelled>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LoginRequestState.Cancelled) downstream.emit(value)
    }
}

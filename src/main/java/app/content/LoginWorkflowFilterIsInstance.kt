/*
 * Passes only LoginEvent.Completed values on to downstream, cast unchecked to T; any other value,
 * null included, is dropped.
 */
package app.content

import app.login.LoginEvent
import kotlinx.coroutines.flow.FlowCollector

class LoginWorkflowFilterIsInstance<T>(
        val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LoginEvent.Completed) {
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as T)
        }
    }
}

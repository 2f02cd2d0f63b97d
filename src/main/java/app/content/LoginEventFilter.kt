/*
 * Passes only LoginEvent.Requested values on to downstream; every other value, null included, is
 * dropped.
 */
package app.content

import app.login.LoginEvent
import kotlinx.coroutines.flow.FlowCollector

class LoginEventFilter<T>(val downstream: FlowCollector<T>) :
        FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LoginEvent.Requested) {
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as T)
        }
    }
}

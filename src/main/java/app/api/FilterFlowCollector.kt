/*
 * Passes only LoginEvent and LogoutEvent values on to the wrapped collector; all other values are
 * dropped.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector<T>(private val upstream: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is LoginEvent, is LogoutEvent -> upstream.emit(value)
        }
    }
}

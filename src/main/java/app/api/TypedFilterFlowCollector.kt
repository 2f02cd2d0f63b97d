/*
 * Passes only LoginState.Done values downstream, dropping Pending and any other value.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class TypedFilterFlowCollector(private val upstream: FlowCollector<LoginState.Done>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LoginState.Done) {
            upstream.emit(value)
        }
    }
}

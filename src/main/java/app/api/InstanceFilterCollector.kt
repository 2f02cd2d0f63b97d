/*
 * Forwards only HelloRequestEvent values upstream and silently drops every other value, including
 * null.
 */
package app.api

import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is HelloRequestEvent) {
            upstream.emit(value)
        }
    }
}

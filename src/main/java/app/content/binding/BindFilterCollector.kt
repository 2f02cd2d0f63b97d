/*
 * Forwards only true values to the wrapped collector; false emissions are dropped silently.
 */
package app.content.binding

import kotlinx.coroutines.flow.FlowCollector

internal class BindFilterCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) upstream.emit(value)
    }
}

package permissions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The events of [source] for a combine: kind 1 starts with null (no event yet), so a combine
 * with it emits before the first event; other kinds, the events only.
 */
class SharedEventFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 1) collector.emit(null)
        source.collect { collector.emit(it) }
    }
}

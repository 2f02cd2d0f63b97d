package state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * A state flow as its readers need it: kind 1, only set (non-null) states, each change once;
 * other kinds, every value including nulls, each change once.
 */
class StateProjection(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val states: Flow<Any?> = if (kind == 1) source.filterNotNull() else source
        states.distinctUntilChanged().collect(collector)
    }
}

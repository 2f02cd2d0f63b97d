package model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest value of every flow of [flows], as a list in the same order, each time one changes.
 * [kind] is not read (callers pass 1).
 */
class CombinedFlow(
    flows: Array<Flow<*>>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<List<Any?>> by combineAll(flows)

private fun combineAll(flows: Array<Flow<*>>): Flow<List<Any?>> =
    combine(flows.asList()) { values: Array<Any?> -> values.toList() }

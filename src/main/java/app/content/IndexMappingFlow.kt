/*
 * Collects each value as a PipelineState and emits only its active pipeline index downstream.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector

class IndexMappingFlow<T> constructor(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val casted = value as PipelineState
        downstream.emit(casted.activePipelineIndex)
    }
}

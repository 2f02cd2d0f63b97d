package pipeline

import app.content.PipelineState
import app.content.TabPipeline
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the active pipeline of each pipeline state (null while none is active). */
class PipelineCollector<T>(val downstream: FlowCollector<TabPipeline?>) : FlowCollector<PipelineState> {
    override suspend fun emit(value: PipelineState) {
        downstream.emit(value.activePipeline)
    }
}

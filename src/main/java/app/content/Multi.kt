package app.content

import app.content.binding.TabRequest
import app.pipeline.ContentPipeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tab pipelines and the active one, as the content manager and its coroutines see them;
 * [ContentPipelineController] is the one implementation.
 */
interface Multi : PipelineNavigator {
    /** The pipelines and the active index (-1 while there are none). */
    val state: StateFlow<PipelineState>
    val scope: CoroutineScope
    val pipelineEvents: MutableSharedFlow<PipelineState>

    /** Every state the pipelines take (the same values as [state]). */
    val pipelineStates: Flow<PipelineState>
    val pipelineFactory: TabPipelineFactory

    /** The tabs (config and badge) the bottom navigation shows. */
    val tabRequests: StateFlow<List<TabRequest>>

    /** Adds [request] to the pipeline active at the time of the call. */
    fun openContentRequest(request: ContentRequest)

    /**
     * Makes [index] the active pipeline. Reselecting the active one with [forceRefresh] returns
     * it to its root page ([isReset]: even when it is already there).
     */
    suspend fun switchToPipeline(index: Int, forceRefresh: Boolean, isReset: Boolean)

    /** Replaces the pipelines; each starts at its root page and the first becomes active. */
    suspend fun setPipelines(pipelines: List<ContentPipeline>)

    fun addRequestsToMultiPipeline(tabRequestList: List<TabRequest>)

    companion object {
        suspend fun switchToPipeline(multi: Multi, index: Int, forceRefresh: Boolean, isReset: Boolean) =
            multi.switchToPipeline(index, forceRefresh, isReset)

        fun navigateToPipeline(pipeline: TabPipeline, isReset: Boolean) =
            ContentPipelineController.navigateToPipeline(pipeline, isReset)
    }
}

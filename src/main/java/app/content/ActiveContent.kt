package app.content

import kotlinx.coroutines.flow.first

/** The active pipeline of [state], or null while none is active. */
fun activeContent(state: PipelineState): ActiveContent? =
    state.activePipelineIndex.takeIf { it >= 0 }?.let { ActiveContent(it, state.activePipeline) }

/** The active index and its pipeline (null when the index is outside the list). */
data class ActiveContent(val index: Int, val pipeline: TabPipeline?)

/** Drops every tab's pages; the tabs stay and the active index is kept. */
suspend fun clearPipelines(multi: Multi) {
    multi.state.value.pipelines.forEach { it.clear() }
}

/** Opens [request] in the active tab, through the tab's handlers, once the tabs exist. */
suspend fun openInActiveTab(multi: Multi, request: ContentRequest) {
    multi.state.first { it.activePipelineIndex >= 0 }
    multi.openContentRequest(request)
}

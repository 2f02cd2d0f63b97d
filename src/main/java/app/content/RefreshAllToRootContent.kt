package app.content

import kotlinx.coroutines.launch

suspend fun refreshAllToRootContent(multi: Multi) {
	// Switch to the first pipeline, then reset every other pipeline to its root content
	Multi.switchToPipeline(multi, index = 0, forceRefresh = true, isReset = true)
	// State is read again after the switch, and the pipeline active at that point is skipped.
	multi.state.value.pipelines.forEachIndexed { i, pipeline ->
		if (i != multi.state.value.activePipelineIndex) {
			Multi.navigateToPipeline(pipeline, isReset = true)
		}
	}
}

/** Runs [refreshAllToRootContent] in the controller's scope, for callers that cannot suspend. */
fun launchRefreshAllToRootContent(multi: Multi) = multi.scope.launch { refreshAllToRootContent(multi) }

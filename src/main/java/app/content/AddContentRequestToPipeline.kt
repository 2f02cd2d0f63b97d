package app.content

import kotlinx.coroutines.flow.first

suspend fun addContentRequestToPipeline(
	multi: Multi,
	contentRequest: ContentRequest,
	index: Int,
	openInNewContent: Boolean,
) {
	// Suspends until at least one pipeline exists.
	val state = multi.state.first { it.pipelines.isNotEmpty() }

	// An index out of range ends the call and adds nothing.
	val pipeline = state.pipelines.getOrNull(index) ?: return

	// Wait until the pipeline's tab holds at least one page
	if (openInNewContent) {
		pipeline.tabState.pageCount.first { it > 0 }
	}

	var request: ContentRequest = contentRequest
	// Only URL requests whose presentation is Matching with a matcher are relinked. Without a
	// match, the original request is added.
	if (contentRequest is UrlContentRequest) {
		val presentation = contentRequest.presentation as? ContentPresentation.Matching
		val matcher = presentation?.matcher
		if (matcher != null) {
			// Link the request to the most recent history entry the matcher accepts
			val match = pipeline.tabState.history.value.lastOrNull { matcher(contentRequest, it) }
			val replaced = match?.let { contentRequest.copy(previous = it) }
			if (replaced != null) {
				request = replaced
			}
		}
	}
	pipeline.content.addToPipeline(request)
}

package app.content.binding

import app.content.ContentRequest
import app.content.TabPipeline

/**
 * The web view model's navigator: content requests go to the tab's pipeline.
 *
 * A web view model asks for its own page once as it starts (WebViewViewModel's first load). That
 * page is the tab's request, already fetched for this view model: submitting it again would load
 * it again and again (or push it back after the tab went back), so that first request is dropped. Later requests (a reload, the page
 * a "content updated" message offers) go to the pipeline.
 */
class PipelineEventHandler(
    @Suppress("UNUSED_PARAMETER") dependencies: Any?,
    private val pipeline: TabPipeline,
) : Navigator {
    @Volatile
    private var firstRequestSeen = false

    override fun invoke(request: ContentRequest) {
        if (!firstRequestSeen) {
            // also when the tab has left the page meanwhile (back while it loaded)
            firstRequestSeen = true
            return
        }
        pipeline.requestSink.submit(request)
    }
}

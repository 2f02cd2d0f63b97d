package app.content.binding

import app.content.ContentRequest
import app.content.TabPipeline

/**
 * The web view model's navigator: content requests go to the tab's pipeline.
 *
 * A web view model asks for its own page once as it starts (WebViewViewModel's first load). That
 * page is the tab's top request, already fetched for this view model: submitting it again would
 * load it again and again, so that first request is dropped. Later requests (a reload, the page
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
            firstRequestSeen = true
            val top = pipeline.tabState.stack.entries.value.lastOrNull()
            if (top != null && normalizeUrl(top.renviTro.url) == normalizeUrl(request.renviTro.url)) return
        }
        pipeline.requestSink.submit(request)
    }
}

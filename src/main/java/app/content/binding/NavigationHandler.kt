package app.content.binding

import app.content.ContentRequest
import app.content.TabPipeline

/**
 * Decides a link the web view is about to follow: a URL the app handles becomes a content request
 * of the tab's pipeline (true: the web view does not load it itself); any other URL is left to the
 * web view (false).
 */
class NavigationHandler(
    private val viewModel: WebViewViewModel,
    @Suppress("UNUSED_PARAMETER") dependencies: Any?,
    private val pipeline: TabPipeline,
) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        val target = ContentRegistry.find(url) ?: return false
        viewModel.pendingCount = viewModel.pendingCount + 1
        pipeline.requestSink.submit(ContentRequest(target, PageRequest(url)))
        return true
    }
}

package app.content.binding

import app.content.ContentRequest
import app.content.TabPipeline

/**
 * Decides a link the web view is about to follow: a URL the app handles becomes a content request
 * (with the page's state, which a bridge call answers) for the tab's controller; true unless the
 * URL is not one, or the handler that takes it leaves it to the web view.
 */
class NavigationHandler(
    private val viewModel: WebViewViewModel,
    @Suppress("UNUSED_PARAMETER") dependencies: Any?,
    private val pipeline: TabPipeline,
) : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        val target = ContentRegistry.find(url) ?: return false
        viewModel.pendingCount = viewModel.pendingCount + 1
        return pipeline.tabState.controller.handle(ContentRequest(target, PageRequest(url), null, viewModel.contentState()))
    }
}

package app.content.binding

import app.webview.PageLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Told by the web view client when a page has loaded: the view model stops showing itself busy,
 * the navigation that led to it is no longer pending, and the page's title becomes its toolbar title. The work runs in [scope] (the screen's scope).
 * [kind] 0 is the only kind.
 */
class PageLoadHandler(
    @Suppress("UNUSED_PARAMETER") dependencies: Any?,
    private val scope: CoroutineScope,
    private val viewModel: WebViewViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (PageLoadState?) -> Unit {
    override fun invoke(state: PageLoadState?) {
        scope.launch(block = WebViewLoadingCoroutine(state, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // A link followed from the previous page (NavigationHandler counted it) has arrived.
        if (state != null) scope.launch { if (viewModel.pendingCount > 0) viewModel.pendingCount -= 1 }
        // The loaded page becomes the view model's page: scripts for it (bridge answers) reach the web view from now on.
        if (state != null) scope.launch {
            viewModel.pageContent.value = object : PageContent {
                override val state = object : PageContent.State {
                    override val url = state.url
                    override fun render() = null
                }
            }
        }
    }

    /** The loaded page's [title]; a page without one leaves the toolbar as it is. */
    fun onTitle(title: String?) {
        if (title.isNullOrBlank()) return
        scope.launch { viewModel.toolbarLiveData.value = ToolbarState(title, true) }
    }
}

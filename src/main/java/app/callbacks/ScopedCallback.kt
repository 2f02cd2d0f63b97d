package app.callbacks

import app.content.binding.ContentStateFactory
import app.content.binding.ViewModelDependencies
import app.content.binding.WebViewViewModel
import content.kgobridge.actions.ContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page state a content request from a web view carries ([kind] 1, the web content's): the
 * page's URL and a way to answer it, by running JavaScript in the page. The scripts run in
 * [scope] (the screen's scope) on the main thread, so an answer to a page that is gone is dropped.
 */
class ScopedCallback(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") dependencies: ViewModelDependencies?,
    private val scope: CoroutineScope,
) : ContentStateFactory {
    override fun invoke(viewModel: WebViewViewModel): ContentState =
        ContentState(viewModel.url.value ?: viewModel.site.url) { script ->
            scope.launch(Dispatchers.Main) { viewModel.evaluateJavaScript(script) }
        }
}

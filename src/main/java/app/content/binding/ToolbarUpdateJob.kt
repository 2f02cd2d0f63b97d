package app.content.binding

import androidx.lifecycle.asFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the app toolbar's title on the web page's title while [pipeline] is the active one; the
 * control bar's refresh button is enabled when the page is not loading.
 */
class ToolbarUpdateJob<P>(
    private val viewModel: WebViewViewModel,
    private val isActive: (P) -> Boolean,
    private val pipeline: P,
    private val updateToolbar: suspend (String) -> Unit,
    private val controlModel: ControlModel,
) {
    suspend fun run() {
        coroutineScope {
            launch {
                viewModel.busy.asFlow().collect { busy -> controlModel.canRefresh.value = busy != true }
            }
            viewModel.toolbar.asFlow()
                .map { it?.title }
                .distinctUntilChanged()
                .collectLatest { title ->
                    if (title != null && isActive(pipeline)) updateToolbar(title)
                }
        }
    }
}

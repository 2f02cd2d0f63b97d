package app.content.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.binder.BindingKey
import app.binder.FlowBinder
import app.databinding.SearchBarBinding
import databinding.BrowserBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * BrowserBinder's work for one tab: each result of the screen view model replaces the tab's
 * content; the result's views are inflated into the tab frame and bound by the registry's binder
 * for it. A new result (a reloaded page too, equal or not) cancels the binding of the previous one.
 */
class BrowserBindingContinuation(
    private val viewModel: ScreenViewModel,
    private val binder: BrowserBinder,
    private val binding: BrowserBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.asFlow().collectLatest { result ->
            binding.container.removeAllViews()
            if (result != null) {
                coroutineScope { bindResult(this, result) }
            }
        }
    }

    private fun bindResult(scope: CoroutineScope, result: ViewModel) {
        val resultBinding = when (result) {
            is WebContentViewModel -> FlowBinder.inflateInto(binding.container, SearchBarBinding::inflate)
            else -> throw Exception("In BrowserBinder: unhandled ViewModel type: $result")
        }
        val registry = binder.getKoin().get<BindingKey>()
        val provider = registry.providers[result.javaClass]
            ?: throw Exception("Unhandled ViewModel type: ${result.javaClass}, actual ViewModel: $result")
        provider().bind(scope, resultBinding, result)
    }
}

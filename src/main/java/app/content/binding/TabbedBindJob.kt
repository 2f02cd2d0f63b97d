/*
 * Binds whichever page view model a flow emits into the browser container. The secondary
 * constructor makes a collector that holds no view model. For each page it receives, it builds a
 * fresh TabbedBindJob whose run clears the container and inflates the browser layout into it.
 * Through TabbedBindWork, it then asks the binder's injector for a bind implementation keyed by
 * the view model's runtime class. Only ScreenViewModel pages are bound.
 */
package app.content.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import databinding.BrowserBinding as ContentViewModelBinding
import app.binder.FlowBinder
import kotlin.coroutines.Continuation

class TabbedBindJob(val viewModel: ViewModel?,
                    val binding: ViewGroupHolder,
                    val binder: TabbedContentViewModelBinder) : suspend (ViewModel?) -> Unit {

    /**
     * The collector form TabbedContentViewModelBinder passes to collectState: each emitted page is
     * bound by a job of its own.
     */
    constructor(binding: ViewGroupHolder, binder: TabbedContentViewModelBinder, continuation: Continuation<*>?) :
        this(null, binding, binder)

    /**
     * A new job per emission carries that page, so the collector itself keeps no page between
     * emissions.
     */
    override suspend fun invoke(page: ViewModel?) {
        TabbedBindJob(page, binding, binder).run()
    }
    object ContentInflater {
        val inflateFunction: (LayoutInflater, ViewGroup?, Boolean) -> ContentViewModelBinding = ContentViewModelBinding::inflate
    }

    class TabbedBindWork(val binder: TabbedContentViewModelBinder,
                         val viewModel: ViewModel,
                         val binding: ContentViewModelBinding?) {
        suspend fun run(scope: CoroutineScope) {
            val bindProvider = binder.injector.value
            val viewModelClass = viewModel::class.java
            // The lookup uses the exact runtime class, so a subclass with no entry of its own
            // fails here even if its parent class is registered.
            val bindImplProvider = bindProvider.providers[viewModelClass] ?: throw Exception("Unhandled ViewModel type: $viewModelClass, actual ViewModel: $viewModel")
            val bindImpl = bindImplProvider()
            // A null binding makes this throw NullPointerException before bind runs.
            bindImpl.bind(scope, binding!!, viewModel)
        }
    }

    suspend fun run() {
        // The container is cleared even when there is no view model to show.
        binding.container.removeAllViews()
        val loadedViewModel = viewModel ?: return
        when(loadedViewModel) {
            is ScreenViewModel -> {
                val loadedBinding = FlowBinder.inflateInto(binding.container, ContentInflater.inflateFunction)
                // coroutineScope makes run return only after the bind call, and any coroutines it
                // launches in the given scope, finish.
                coroutineScope { TabbedBindWork(binder, loadedViewModel, loadedBinding).run(this) }
            }
            else -> TODO("In TabbedContentViewModelBinder: unhandled ViewModel type: $loadedViewModel")
        }
    }
}

package app.content.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class WebContentBindJob(val binder: SearchBarWebViewBinder,
                        val viewModel: WebContentViewModel,
                        val scope: CoroutineScope,
                        val binding: WebContentBinding) {

    class WebContentBindWork(val binder: SearchBarWebViewBinder,
                             val viewModel: WebContentViewModel,
                             val scope: CoroutineScope,
                             val binding: WebContentBinding) {
        suspend fun run() {
            val bindProvider = binder.injector.value
            // The provider is chosen by the inner web model's runtime class, not by
            // WebContentViewModel's.
            val viewModelClass = viewModel.webModel::class.java
            val bindImplProvider = bindProvider.providers[viewModelClass] ?: throw Exception("Unhandled ViewModel type: $viewModelClass, actual ViewModel: ${viewModel.webModel}")
            val bindImpl = bindImplProvider()
            bindImpl.bind(scope, binding, viewModel.webModel)
        }
    }

    suspend fun run() {
        // bind gets the constructor's scope, not this coroutineScope, so coroutines it starts
        // there are not awaited before run returns.
        coroutineScope { WebContentBindWork(binder, viewModel,  scope, binding).run() }
    }
}

/*
 * Binds the web part of a web content view model, as a launch block. invoke ignores the scope it
 * is launched in and calls run, which wraps a WebContentBindWork inside coroutineScope. The work
 * picks the bind implementation from the binder's injector by the runtime class of webModel. It
 * then binds webModel to the stored binding with the stored scope.
 */
package app.content.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class WebContentBindJob(val binder: SearchBarWebViewBinder,
                        val viewModel: WebContentViewModel,
                        val scope: CoroutineScope,
                        val binding: WebContentBinding) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form SearchBarWebViewBinder starts (the continuation is unused). */
    constructor(binder: SearchBarWebViewBinder, viewModel: WebContentViewModel, scope: CoroutineScope,
                binding: WebContentBinding, continuation: Continuation<*>?) : this(binder, viewModel, scope, binding)

    override suspend fun invoke(launchScope: CoroutineScope) = run()

    class WebContentBindWork(val binder: SearchBarWebViewBinder,
                             val viewModel: WebContentViewModel,
                             val scope: CoroutineScope,
                             val binding: WebContentBinding) {
        suspend fun run() {
            val bindProvider = binder.injector.value
            val viewModelClass = viewModel.webModel::class.java
            // A webModel class with no registered provider ends the job with an Exception naming
            // both the class and the instance.
            val bindImplProvider = bindProvider.providers[viewModelClass] ?: throw Exception("Unhandled ViewModel type: $viewModelClass, actual ViewModel: ${viewModel.webModel}")
            val bindImpl = bindImplProvider()
            // bind receives the constructor's scope, not the coroutineScope one, so anything it
            // launches there is not awaited by run.
            bindImpl.bind(scope, binding, viewModel.webModel)
        }
    }

    suspend fun run() {
        coroutineScope { WebContentBindWork(binder, viewModel,  scope, binding).run() }
    }
}

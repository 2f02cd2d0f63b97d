/*
 * Binds the control part of a web content view model to a control binding, as a launch block.
 * invoke calls run whatever its launch scope is. run wraps WebContentRefreshWork in
 * coroutineScope, and that work finds the bind implementation in the binder's injector by the
 * runtime class of controlModel.
 */
package app.content.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class WebContentRefreshJob(val binder: SearchBarWebViewBinder,
                           val viewModel: WebContentViewModel,
                           val scope: CoroutineScope,
                           val binding: ControlBinding) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form SearchBarWebViewBinder starts (the continuation is unused). */
    constructor(binder: SearchBarWebViewBinder, viewModel: WebContentViewModel, scope: CoroutineScope,
                binding: ControlBinding, continuation: Continuation<*>?) : this(binder, viewModel, scope, binding)

    override suspend fun invoke(launchScope: CoroutineScope) = run()

    class WebContentRefreshWork(val binder: SearchBarWebViewBinder,
                               val viewModel: WebContentViewModel,
                               val scope: CoroutineScope,
                               val binding: ControlBinding) {
        suspend fun run() {
            val bindProvider = binder.injector.value
            val viewModelClass = viewModel.controlModel::class.java
            // A control model class with no registered provider ends the job with an Exception
            // naming both the class and the instance.
            val bindImplProvider = bindProvider.providers[viewModelClass] ?: throw Exception("Unhandled ViewModel type: $viewModelClass, actual ViewModel: ${viewModel.controlModel}")
            val bindImpl = bindImplProvider()
            // As with the web binding, coroutines that bind starts in the stored scope are not
            // waited for by run.
            bindImpl.bind(scope, binding, viewModel.controlModel)
        }
    }

    suspend fun run() {
        coroutineScope { WebContentRefreshWork(binder, viewModel,  scope, binding).run() }
    }
}

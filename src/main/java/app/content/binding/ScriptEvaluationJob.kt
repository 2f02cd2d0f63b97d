package app.content.binding

import kotlinx.coroutines.flow.first

/**
 * Suspends until current collectors take the script; with none, it is dropped.
 */
internal suspend fun WebViewViewModel.scriptEvaluationJob(script: String) = evaluationRequests.emit(Event(script))

/**
 * Queues [script] for the web view of [viewModel] once it shows the loaded page (a script queued
 * while the page loads waits for it); also the Java launch form (the continuation is unused).
 */
class ScriptEvaluationJob(val viewModel: WebViewViewModel, val script: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: WebViewViewModel, script: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, script)

    suspend fun run() {
        viewModel.evaluationRequests.subscriptionCount.first { it > 0 }
        viewModel.scriptEvaluationJob(script)
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}

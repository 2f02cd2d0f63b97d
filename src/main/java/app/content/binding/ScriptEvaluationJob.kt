package app.content.binding

/**
 * Suspends until current collectors take the script; with none, it is dropped.
 */
internal suspend fun WebViewViewModel.scriptEvaluationJob(script: String) = evaluationRequests.emit(Event(script))

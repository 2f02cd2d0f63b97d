package app.content

import android.view.ViewGroup
import app.content.pipeline.ContentRequestPipeline
import contentview.ContentView
import host.ContentHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pipeline.ContentPipeline
import settings.RequestSettings

/**
 * The launch block of one content request (ContentRunnerLauncher): runs [contentRequest] with
 * [runner] into [view]'s screen for [pipeline], in the scope [host] gives the request. While it
 * runs, [settings] mark the tab as loading; a failure goes to the runner's error handler.
 * [isActive], [updateToolbar] and [fullScreenViewContainer] are handed to the runner as they are.
 */
class ContentRequestJob(
    private val host: ContentHost,
    private val runner: ContentRequestRunner,
    private val view: ContentView,
    private val settings: RequestSettings,
    private val pipeline: ContentPipeline,
    private val contentRequest: ContentRequest,
    private val isActive: (ContentRequestPipeline) -> Boolean,
    private val updateToolbar: suspend (String) -> Unit,
    private val fullScreenViewContainer: () -> ViewGroup?,
    // A launch block is built without a completion; launch passes its own to invoke.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { runRequest() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun runRequest() {
        val request = host.requestScope(contentRequest)
        settings.isLoadingContent = true
        settings.suppressesReload = true
        try {
            try {
                runner.run(
                    request,
                    view.screen,
                    pipeline.requestPipeline,
                    isActive,
                    fullScreenViewContainer,
                    updateToolbar,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                // The handler runs in the request's own scope; this job ends without waiting.
                request.scope.launch { runner.errorHandler.handle(error, contentRequest) }
            }
        } finally {
            settings.isLoadingContent = false
            settings.suppressesReload = false
        }
    }
}

package app.content

import android.view.ViewGroup
import app.content.binding.ScreenViewModel
import app.content.binding.ViewModelDependencies
import app.content.pipeline.ContentRequestPipeline
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a request into a tab's screen. [WebContentLoader] loads web pages; failures go to
 * [errorHandler].
 */
abstract class ContentRequestRunner(
    @JvmField val scope: CoroutineScope,
    @JvmField val dependencies: ViewModelDependencies,
    @JvmField val errorHandler: ContentRequestErrorHandler,
) {
    /**
     * Loads [request] into [screen] for [pipeline]. [isActive] tells whether a pipeline is the
     * tab shown, [fullScreenViewContainer] gives the view a page may show full screen, and
     * [updateToolbar] sets the toolbar title.
     */
    abstract suspend fun run(
        request: RequestScope,
        screen: ScreenViewModel,
        pipeline: ContentRequestPipeline,
        isActive: (ContentRequestPipeline) -> Boolean,
        fullScreenViewContainer: () -> ViewGroup?,
        updateToolbar: suspend (String) -> Unit,
    )

    // The request steps that the continuations (ExecuteRequestContinuation,
    // HandleNativeContentContinuation, HandleResponseContinuation) resume. This runner routes no
    // request itself (each tab's controller does, before a page reaches run), so the steps have
    // no work: each gives back what it got.

    suspend fun executeRequest(request: RequestScope?, reload: Boolean): Any? = request

    suspend fun handleNativeContent(content: Any?, callback: Any?, request: Any?, screen: Any?, pipeline: Any?): Any? = content

    suspend fun handleResponse(response: Any?, request: Any?, screen: Any?, pipeline: Any?): Any? = response
}

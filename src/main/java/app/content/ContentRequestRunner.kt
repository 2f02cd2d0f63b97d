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
}

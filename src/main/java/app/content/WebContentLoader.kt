package app.content

import android.view.ViewGroup
import app.content.binding.ScreenViewModel
import app.content.binding.ViewModelDependencies
import app.content.pipeline.ContentRequestPipeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

/**
 * Loads web pages: each request becomes a web view model in its tab's screen (WebRequestSetup).
 * Each pipeline keeps one holder, so a new page takes over the previous page's state.
 * [startDownload] takes the requests that are downloads.
 */
class WebContentLoader(
    scope: CoroutineScope,
    dependencies: ViewModelDependencies,
    errorHandler: ContentRequestErrorHandler,
    private val startDownload: (ContentRequest) -> Boolean,
) : ContentRequestRunner(scope, dependencies, errorHandler) {

    private val holders = HashMap<TabPipeline, PipelineHolder>()

    override suspend fun run(
        request: RequestScope,
        screen: ScreenViewModel,
        pipeline: ContentRequestPipeline,
        isActive: (ContentRequestPipeline) -> Boolean,
        fullScreenViewContainer: () -> ViewGroup?,
        updateToolbar: suspend (String) -> Unit,
    ) {
        val contentRequest = request.request as? ContentRequest ?: return
        // A download (its URL says so, as DownloadUrlContentRequestHandler reads it) is handed
        // over and leaves the page shown as it is.
        if (contentRequest.info.isDownload() && startDownload(contentRequest)) return
        val tab = pipeline.config
        // Pages live on the main thread (their LiveData and web views need it).
        val pageScope = request.scope + Dispatchers.Main
        val holder = synchronized(holders) { holders.getOrPut(tab) { PipelineHolder(pageScope) } }
        val previousScope = holder.scope
        holder.scope = pageScope
        WebRequestSetup(
            screen,
            this,
            WebPageSource(contentRequest),
            holder,
            tab,
            contentRequest,
            { isActive(pipeline) },
            updateToolbar,
            { fullScreenViewContainer() ?: throw IllegalStateException("No full screen container") },
        ).setUp(request.scope)
        // The page this one replaced is gone from the screen: its work stops.
        val previousJob = previousScope.coroutineContext[Job]
        if (previousJob != null && previousJob !== pageScope.coroutineContext[Job]) previousJob.cancel()
    }
}

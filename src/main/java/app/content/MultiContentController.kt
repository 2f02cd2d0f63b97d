package app.content

import app.content.binding.BrowserViewModel
import app.content.binding.ScreenViewModel
import app.content.pipeline.ContentRequestPipeline
import app.dependencies.UiProvider
import app.events.EventBus
import app.lifecycle.ActivityLifecycleMonitor
import app.request.ContentRequestViewModelLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.plus

/**
 * [BaseMultiContentController] as the container builds it: the requests run with [contentRequestRunner], whose error
 * handler reports failures; each tab's page gets its own scope from a lookup in [coroutineScope].
 * Each update of the pipelines builds their screens and loads them (OnUpdatePipelinesCoroutine),
 * telling [eventBus]; the loads of the update before stop.
 */
class MultiContentController(
    coroutineScope: CoroutineScope,
    pipelineState: Flow<PipelineState>,
    tabbedContentViewModel: BrowserViewModel,
    navigator: UiProvider?,
    refreshRequests: Flow<Unit>,
    activityLifecycleMonitor: ActivityLifecycleMonitor,
    contentRequestRunner: ContentRequestRunner,
    /** Where the device was last seen; pages that ask for the location read it. */
    @JvmField val locationCache: Any?,
    @JvmField val eventBus: EventBus,
) : BaseMultiContentController(
    coroutineScope,
    pipelineState,
    tabbedContentViewModel,
    navigator,
    refreshRequests,
    activityLifecycleMonitor,
    contentRequestRunner,
    contentRequestRunner.errorHandler,
    ContentRequestViewModelLookup(coroutineScope),
) {
    /** The view model the pipelines' screens are shown in. */
    @JvmField
    val _tabbedContentViewModel = tabbedContentViewModel

    /** The pipelines with the screens of the last update; [lastValue] follows them. */
    var _pipelineHandlers: List<PipelineViewModel> = emptyList()
        set(value) {
            field = value
            lastValue = value.map { BaseMultiContentController.PipelineViewModel(ContentRequestPipeline(it.pipeline), it.screenViewModel) }
        }

    /** A tab pipeline and the screen its pages are shown in. */
    class PipelineViewModel(@JvmField val pipeline: TabPipeline, @JvmField val screenViewModel: ScreenViewModel)

    private var loads: Job? = null

    override suspend fun loadPipelines(state: PipelineState) {
        loads?.cancel()
        val scope = mainScope + Job()
        loads = scope.coroutineContext[Job]
        OnUpdatePipelinesCoroutine(this, state)(scope)
    }

    companion object {
        /** Loads [request], the page on top of a pipeline (none while it is empty), into the pipeline's screen. */
        suspend fun runPipeline(controller: MultiContentController, request: ContentRequest?, pipelineViewModel: PipelineViewModel) {
            val pipeline = controller.lastValue.firstOrNull { it.contentViewModel === pipelineViewModel.screenViewModel }
            if (request != null && pipeline != null) controller.handleContentRequest(request, pipeline)
        }
    }
}

package app.content

import android.view.View
import android.view.ViewGroup
import app.R
import app.content.pipeline.ContentRequestPipeline
import app.core.DistinctFlow
import app.core.ActivityLifecycleEventFlow
import app.error.ContentRequestErrorHandler
import app.lifecycle.ActivityLifecycleMonitor
import app.request.ContentRequestViewModelLookup
import app.dependencies.UiProvider
import app.content.binding.BrowserViewModel
import app.content.binding.ScreenViewModel
import app.content.binding.WebContentViewModel
import app.content.binding.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.runningFold
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.inject.LifecycleEvent
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

open class BaseMultiContentController(
    coroutineScope: CoroutineScope,
    pipelineState: Flow<PipelineState>,
    private val tabbedContentViewModel: BrowserViewModel,
    val navigator: UiProvider?,
    val refreshRequests: Flow<Unit>,
    val activityLifecycleMonitor: ActivityLifecycleMonitor,
    val contentRequestRunner: ContentRequestRunner,
    val contentRequestErrorHandler: ContentRequestErrorHandler,
    val contentRequestViewModelLookup: ContentRequestViewModelLookup,
) : FullScreenViewHandler, ContentNavigator {
    // scope bound to the main dispatcher
    val mainScope = coroutineScope + Dispatchers.Main

    /**
     * Starts eagerly with no configs and index -1, so no pipeline counts as active until the first
     * real state arrives.
     */
    @JvmField
    val pipelineState = pipelineState.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        PipelineState(emptyList(), -1)
    )

    data class PipelineViewModel(
        val pipeline: ContentRequestPipeline,
        val contentViewModel: ScreenViewModel,
        var isLoadingContent: Boolean = false,
        // While a request loads, resuming the activity does not reload the page.
        @JvmField var suppressesReload: Boolean = false,
    )

    /**
     * Kept between updates so that pipelines whose config still matches are reused instead of
     * recreated.
     */
    @JvmField var lastValue: List<PipelineViewModel> = emptyList()
    private val activeContentFlow =
        DistinctFlow(ActivityLifecycleEventFlow(activityLifecycleMonitor.activityState, 2).filterNotNull(), 4)

    /** The scope the controller's flows run in (main dispatcher). */
    val scope: CoroutineScope get() = mainScope

    /** The pipelines and the active index, as the tab selection follows them. */
    val requestState: Flow<PipelineState> get() = pipelineState

    /** Requests to reload the page shown. */
    val reloadEvents: Flow<Unit> get() = refreshRequests

    /** Scripts for the page shown: pageshow when the activity resumes, pagehide when it pauses. */
    val contentFlow: Flow<String> = flow {
        activeContentFlow.collect(LifecycleStateCollector<LifecycleEvent>(PageVisibilityScriptMapper(this)))
    }

    /** Each resume of the activity (a new count), after which the page shown may reload. */
    val webSource = WebSource(
        activeContentFlow.filter { it.event == Lifecycle.Event.ON_RESUME }
            .runningFold(0) { count, _ -> count + 1 }
            .drop(1)
            .asLiveData()
    )

    class WebSource(@JvmField val liveContent: LiveData<Int>)

    /** Shows the tab whose pipeline is active. */
    fun interface TabSelector {
        fun selectTab(index: Int)
    }

    class PipelineEvents(@JvmField val navigation: TabSelector)

    @JvmField
    val pipelineEventHandler = PipelineEvents { index ->
        tabbedContentViewModel.currentIndex.value = index
    }

    /**
     * Builds the screens of [state]'s pipelines and loads each pipeline's pages into its screen
     * (MultiContentController: OnUpdatePipelinesCoroutine).
     */
    protected open suspend fun loadPipelines(state: PipelineState) {}

    override fun handleBack(): Boolean = hideFullScreenView()

    /** The pipelines keep loading their pages: the router returns their stacks to their roots. */
    override fun reset() {}

    override fun hideFullScreenView(): Boolean {
        // Returns false if there is no activity, no container, or an empty container; only a
        // populated container is cleared and hidden.
        val fragmentView =
            activityLifecycleMonitor.activityTracker.currentActivity.value
                ?.findViewById<ViewGroup>(R.id.fragment_full_screen)
                ?.takeIf { it.childCount > 0 }
                ?: return false
        fragmentView.removeAllViews()
        fragmentView.visibility = View.GONE
        return true
    }

    /**
     * Null unless the current page is a ScreenViewModel whose result is a WebContentViewModel.
     */
    fun getActiveContent(): WebViewViewModel? {
        return (tabbedContentViewModel.currentPage.value as? ScreenViewModel)
            ?.results
            ?.value
            ?.let {
                (it as? WebContentViewModel)?.webModel
            }
    }

    suspend fun handleContentRequest(
        tab: TabDescriptor,
        pipelineViewModel: PipelineViewModel,
    ) {
        val contentRequest = contentRequestViewModelLookup.lookup(tab)
        // Set before the request runs; the finally block resets it on success, error or
        // cancellation.
        pipelineViewModel.isLoadingContent = true
        pipelineViewModel.suppressesReload = true
        try {
            try {
                contentRequestRunner.run(
                    contentRequest,
                    pipelineViewModel.contentViewModel,
                    pipelineViewModel.pipeline,
                    ::isActivePipeline,
                    ::getFullScreenViewContainer,
                    ::updateToolbar,
                )
            } catch (error: Throwable) {
                // The handler runs in the request's own scope, so this method returns without
                // waiting for it.
                contentRequest.scope.launch {
                    contentRequestErrorHandler.handle(error, null)
                }
            }
        } finally {
            pipelineViewModel.isLoadingContent = false
            pipelineViewModel.suppressesReload = false
        }
    }

    /**
     * Compares with the pipeline at the active index; -1 or an out-of-range index gives false.
     */
    private fun isActivePipeline(pipeline: ContentRequestPipeline): Boolean =
        lastValue.getOrNull(pipelineState.value.activePipelineIndex)?.pipeline == pipeline

    private suspend fun updateToolbar(title: String) {
        navigator?.updateToolbar(title)
    }

    private fun getFullScreenViewContainer(): ViewGroup? =
        activityLifecycleMonitor.activityTracker.currentActivity.value
            ?.findViewById(R.id.fragment_full_screen)

    suspend fun onUpdatePipelines(state: PipelineState) {
        coroutineScope {
            // if there are no items, reset to an empty list
            if (state.configs.isEmpty()) {
                // An empty config list drops every pipeline but still pushes an empty model to the
                // navigator.
                lastValue = emptyList()
                loadPipelines(state)
                val model = lastValue.toNavModel()
                navigator?.setModel(model)
                return@coroutineScope
            }

            // compare equality of configs
            // skip if contentConfigs haven't changed
            if (state.configs == lastValue.map { it.pipeline.config }) {
                // List equality depends on order, so the same configs in a new order are rebuilt.
                return@coroutineScope
            }

            // transform pipelines
            lastValue =
                state.configs.map {
                        config ->
                    // find this pipeline in the last set of pipelines to be created.
                    // if not found, create a new pipeline
                    val existingPipeline =
                        lastValue.find {
                                pipeline ->
                            pipeline.pipeline.config.matchesImplementation(config)
                        }
                    // A match keeps its old ScreenViewModel and loading flag. Two configs matching
                    // the same old entry share one instance.
                    existingPipeline
                        ?: PipelineViewModel(
                            ContentRequestPipeline(config),
                            ScreenViewModel(),
                        )
                }
            loadPipelines(state)
            // With no navigator the list is still rebuilt, but no model is pushed.
            val model = lastValue.toNavModel()
            navigator?.setModel(model)
        }
    }
}

/*
 * Rebuilds the controller's pipeline view models from pipelineState and starts loading their
 * content. invoke first emits PipelinesUpdated on the event bus, pairs each pipeline with a new
 * ScreenViewModel, and stores that list in the controller. Loading runs in a coroutine launched on
 * externalScope, while the screen view models and active index are published to the tabbed view
 * model straight away.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.content.binding.ScreenViewModel
import app.pipeline.PipelineEvent

class OnUpdatePipelinesCoroutine(
        val controller: MultiContentController,
        val pipelineState: PipelineState) {
    suspend operator fun invoke(externalScope: CoroutineScope) {
        controller.eventBus.events.emit(PipelineEvent.PipelinesUpdated)
        val tabbedContentViewModel = controller._tabbedContentViewModel
        val pipelineHandlers = pipelineState.pipelines
                .map {
                    MultiContentController.PipelineViewModel(it, ScreenViewModel())
                }
        controller._pipelineHandlers = pipelineHandlers
        // launch returns at once, so pages and pageIndex are set before any content loads.
        externalScope.launch {
            val firstLoads = pipelineHandlers
                    .mapIndexed { index, pipelineViewModel ->
                        val first = pipelineViewModel.pipeline.source.state.first()
                        val load = async {
                            MultiContentController.runPipeline(
                                    controller, first, pipelineViewModel)
                        }
                        // The first pipeline finishes loading before the others start.
                        if (index == 0) {
                            load.await()
                        }
                        first to load
                    }
            pipelineHandlers.forEachIndexed { index, pipelineViewModel ->
                val contentFlow = pipelineViewModel.pipeline.source.state
                val first = firstLoads[index].first
                launch {
                    // This skips the value already loaded above, then reloads on each later
                    // change; collectLatest cancels a load still running when newer content
                    // arrives.
                    contentFlow
                            .dropWhile { it == first }
                            .collectLatest {
                                MultiContentController.runPipeline(
                                        controller, it, pipelineViewModel)
                            }
                }
            }
        }
        tabbedContentViewModel.pages.value =
                pipelineHandlers.map { pipelineHandler ->
                    pipelineHandler.screenViewModel
                }

        tabbedContentViewModel.pageIndex.value =
                pipelineState.activePipelineIndex

        tabbedContentViewModel.pageIndex.value =
                pipelineState.activePipelineIndex
    }
}

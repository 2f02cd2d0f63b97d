package app.content

import app.content.binding.BrowserViewModel
import app.dependencies.UiProvider
import app.events.EventBus
import app.lifecycle.ActivityLifecycleMonitor
import app.request.ContentRequestViewModelLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * [Multi2] as the container builds it: the requests run with [contentRequestRunner], whose error
 * handler reports failures; each tab's page gets its own scope from a lookup in [coroutineScope].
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
) : Multi2(
    coroutineScope,
    pipelineState,
    tabbedContentViewModel,
    navigator,
    refreshRequests,
    activityLifecycleMonitor,
    contentRequestRunner,
    contentRequestRunner.errorHandler,
    ContentRequestViewModelLookup(coroutineScope),
)

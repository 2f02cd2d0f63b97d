package app.content

import kotlinx.coroutines.CoroutineScope
import toolbar.ToolbarStateAggregator
import kotlin.coroutines.Continuation

/**
 * Publishes the toolbar state the [aggregator] gathers as the content manager's
 * [MultiContentManager.toolbarState], for as long as the manager's scope runs.
 */
class ContentUpdateCollector(
    private val contentManager: MultiContentManager,
    private val aggregator: ToolbarStateAggregator,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        aggregator.state.collect { snapshot -> contentManager.toolbarState.value = snapshot }
    }
}

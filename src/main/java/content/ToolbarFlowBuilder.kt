package content

import app.content.MultiContentManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/** The `flow {}` block of the toolbar's extra input: whether the content manager's tabs are ready. */
class ToolbarFlowBuilder(
    private val contentManager: MultiContentManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(contentManager.tabsReady)
    }
}

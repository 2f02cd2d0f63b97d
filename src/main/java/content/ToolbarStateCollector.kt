package content

import toolbar.ToolbarInputs
import toolbar.ToolbarStateAggregator
import kotlin.coroutines.Continuation

/** Hands each new set of toolbar inputs to the [aggregator]. */
class ToolbarStateCollector(
    private val aggregator: ToolbarStateAggregator,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ToolbarInputs) -> Unit {
    override suspend fun invoke(inputs: ToolbarInputs) {
        aggregator.update(inputs)
    }
}

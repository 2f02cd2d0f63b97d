package content

import toolbar.ToolbarInputs
import kotlin.coroutines.Continuation

/** The combine transform of the toolbar's inputs: page state, last pipeline event, extra value. */
class ToolbarInputsCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> ToolbarInputs {
    override suspend fun invoke(pageState: Any?, event: Any?, extra: Any?): ToolbarInputs =
        ToolbarInputs(pageState, event, extra)
}

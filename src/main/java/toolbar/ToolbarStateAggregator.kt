package toolbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/** The inputs of the toolbar that change with the content: page state, last pipeline event, extra values. */
data class ToolbarInputs(val pageState: Any?, val event: Any?, val extra: Any?)

/** What the toolbar shows, the latest value of each of its sources. */
data class ToolbarSnapshot(
    val item: Any?,
    val secondary: Any?,
    val toolbar: Any?,
    val page: Any?,
    val inputs: ToolbarInputs?,
    val menuButtons: List<Any?>,
    val configuration: Any?,
)

/**
 * Gathers the toolbar's state from the content: the active item ([items]), the secondary
 * (modal) content's data, the page's toolbar (title and images), the page state, the inputs
 * collected by ToolbarStateCollector and the user-menu buttons put in [contentList].
 */
class ToolbarStateAggregator(
    private val items: Flow<*>,
    private val secondaryData: Flow<*>,
    private val toolbar: Flow<*>,
    private val pageState: Flow<*>,
    val configuration: Any?,
) {
    /** The user-menu buttons; replaced as a whole. */
    val contentList = MutableStateFlow<List<Any?>>(emptyList())

    private val _inputs = MutableStateFlow<ToolbarInputs?>(null)
    val inputs: StateFlow<ToolbarInputs?> = _inputs

    fun update(inputs: ToolbarInputs) {
        _inputs.value = inputs
    }

    /** The toolbar state; a source that has not emitted yet counts as null. */
    val state: Flow<ToolbarSnapshot> = combine(
        combine(items.startNull(), secondaryData.startNull(), toolbar.startNull(), pageState.startNull()) { item, secondary, bar, page ->
            arrayOf(item, secondary, bar, page)
        },
        _inputs,
        contentList,
    ) { sources, inputs, buttons ->
        ToolbarSnapshot(sources[0], sources[1], sources[2], sources[3], inputs, buttons, configuration)
    }

    private fun Flow<*>.startNull(): Flow<Any?> = onStart { emit(null) }
}

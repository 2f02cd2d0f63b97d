package app.content.binding

import app.delegates.ContentDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the view side of the active tab's content (toolbar title and model): whoever shows the
 * active tab sets [activeDelegate]; null while nothing shows it.
 */
class PipelineDelegateFactory(@JvmField val scope: CoroutineScope) {
    @JvmField
    val activeDelegate = MutableStateFlow<ContentDelegate?>(null)
}

package app.content.binding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The browser control bar's button presses. Clicks are emitted with tryEmit from the UI thread,
 * so the buffer keeps them until the handler collects them. Values are [Action]s.
 */
abstract class BrowserControlViewModel : ViewModel() {

    enum class Action { GO_BACK, GO_FORWARD, OPEN_IN_EXTERNAL_BROWSER, REFRESH }

    @JvmField
    val actions = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

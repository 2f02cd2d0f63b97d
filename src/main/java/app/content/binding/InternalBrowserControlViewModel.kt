package app.content.binding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import theme.BrowserControlTheme

/**
 * The control bar under web content: back, forward, open in the external browser, refresh.
 * [events] is what the web content's control job handles (InitControlJob).
 */
class InternalBrowserControlViewModel(
    @JvmField val theme: Flow<BrowserControlTheme>,
) : BrowserControlViewModel() {

    /**
     * Enabled states of the buttons. They start enabled (going back or forward without history
     * does nothing in a WebView); whoever tracks the page history sets them.
     */
    @JvmField
    val canGoBack = MutableStateFlow(true)

    @JvmField
    val canGoForward = MutableStateFlow(true)

    @JvmField
    val canRefresh = MutableStateFlow(true)

    /** The presses as navigation events; "open in browser" opens the page's home URL. */
    val events: Flow<ControlEvent> = actions.map {
        when (it as Action) {
            Action.GO_BACK -> ControlEvent.BACK
            Action.GO_FORWARD -> ControlEvent.NEXT
            Action.OPEN_IN_EXTERNAL_BROWSER -> ControlEvent.HOME
            Action.REFRESH -> ControlEvent.RELOAD
        }
    }
}

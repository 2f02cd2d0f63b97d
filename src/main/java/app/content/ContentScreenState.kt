package app.content

import app.content.binding.LockViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of the module screen as the container gives it: the overlay covering the content
 * (splash, app lock, privacy screen; null when none) and the layout of the screen's root view
 * (null until the screen is laid out).
 */
class ContentScreenState(
    val overlay: StateFlow<LockViewModel?>,
    val rootLayout: StateFlow<Any?>,
)

package app.navigation

import app.content.ContentRequest
import kotlinx.coroutines.flow.MutableStateFlow

/** A request waiting to be opened once the tabs are ready (null when none is waiting). */
class PendingNavigation {
    @JvmField
    val request = MutableStateFlow<ContentRequest?>(null)
}

package welbemex.kurogo.presentation

import app.content.ContentRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.content.MultiContentManager
import welbemex.kurogo.content.navigate

/**
 * Shows content requests through the app's content manager and remembers the one it
 * presents, until [dismiss]. The content manager is asked for when a request is shown, so the
 * presenter can be made while the container is still being built.
 */
class ContentPresenter(private val navigator: () -> MultiContentManager) {

    constructor(navigator: MultiContentManager) : this({ navigator })

    private val _presented = MutableStateFlow<ContentRequest?>(null)
    val presented: StateFlow<ContentRequest?> = _presented

    fun show(request: ContentRequest) {
        _presented.value = request
        navigator().navigate(request)
    }

    /** Ends the presentation; false when nothing was presented. */
    fun dismiss(): Boolean {
        if (_presented.value == null) return false
        _presented.value = null
        return true
    }
}

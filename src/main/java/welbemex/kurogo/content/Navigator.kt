package welbemex.kurogo.content

import app.content.ContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Navigation of the content screens: the request shown now, the requests to show (for the
 * screen to collect) and whether the login splash covers the content.
 */
class Navigator(private val scope: CoroutineScope) {

    private val _currentRequest = MutableStateFlow<ContentRequest?>(null)
    val currentRequest: StateFlow<ContentRequest?> = _currentRequest

    private val _requests = MutableSharedFlow<ContentRequest>(replay = 1, extraBufferCapacity = 16)
    val requests: SharedFlow<ContentRequest> = _requests

    private val _loginSplashShown = MutableStateFlow(false)
    val loginSplashShown: StateFlow<Boolean> = _loginSplashShown

    fun navigate(request: ContentRequest) {
        _currentRequest.value = request
        scope.launch { _requests.emit(request) }
    }

    /** Back to the previous request; false when there is none. */
    fun back(previous: ContentRequest?): Boolean {
        if (previous == null) return false
        navigate(previous)
        return true
    }

    fun showLoginSplash() {
        _loginSplashShown.value = true
    }

    fun dismissLoginSplash() {
        _loginSplashShown.value = false
    }
}

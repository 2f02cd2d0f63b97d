package welbemex.kurogo.request

import app.content.ContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Where requests from outside the content screens arrive (API answers, notifications, links):
 * login pages go to [loginRequests], everything else to [contentRequests].
 */
class RequestCoordinator(private val scope: CoroutineScope) {

    private val _contentRequests = MutableSharedFlow<ContentRequest>(extraBufferCapacity = 16)
    val contentRequests: SharedFlow<ContentRequest> = _contentRequests

    /** Login requests; the content screens' login flows read them. */
    val loginRequests = MutableSharedFlow<ContentRequest>(extraBufferCapacity = 16)

    fun submit(request: ContentRequest) {
        scope.launch {
            if (request.renviTro.isLoginUrl) loginRequests.emit(request) else _contentRequests.emit(request)
        }
    }
}

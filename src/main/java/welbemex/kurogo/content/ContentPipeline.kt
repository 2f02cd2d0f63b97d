package welbemex.kurogo.content

import app.content.ContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The queue of content requests on their way to the handlers, in order of submission. */
class ContentPipeline(private val scope: CoroutineScope) {
    private val _requests = MutableSharedFlow<ContentRequest>(extraBufferCapacity = 64)
    val requests: SharedFlow<ContentRequest> = _requests

    fun submit(request: ContentRequest) {
        scope.launch { _requests.emit(request) }
    }
}

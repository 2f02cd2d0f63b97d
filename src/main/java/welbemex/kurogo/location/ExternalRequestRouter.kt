package welbemex.kurogo.location

import android.app.Activity
import app.content.ContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Routes requests coming from outside the app (notifications, other apps) to the content: each
 * waits for an activity to be in front, then is shown; a login page instead brings up the login
 * splash ([onLoginRequired]).
 */
class ExternalRequestRouter(
    requests: Flow<ContentRequest>,
    private val getActivity: suspend () -> Activity,
    private val show: (ContentRequest) -> Unit,
    private val onLoginRequired: () -> Unit,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        requests.onEach { route(it) }.launchIn(scope)
    }

    private suspend fun route(request: ContentRequest) {
        getActivity()
        if (request.renviTro.isLoginUrl) onLoginRequired() else show(request)
    }
}

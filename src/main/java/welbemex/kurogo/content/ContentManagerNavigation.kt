package welbemex.kurogo.content

import app.content.ContentRequest
import app.content.MultiContentManager
import app.content.OpenContent
import app.content.ShowLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * Navigation through the app's content manager (the container's navigator, getNavigator()) as
 * the container's Kotlin collaborators use it: open a request, show the login splash, and the
 * request last opened this way.
 */

private val navigationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

private val currentRequests = WeakHashMap<MultiContentManager, MutableStateFlow<ContentRequest?>>()

private fun MultiContentManager.currentRequestState(): MutableStateFlow<ContentRequest?> =
    synchronized(currentRequests) { currentRequests.getOrPut(this) { MutableStateFlow(null) } }

/** The request last opened through [navigate]; null before the first. */
val MultiContentManager.currentRequest: StateFlow<ContentRequest?>
    get() = currentRequestState()

/** Opens [request] in the active tab. */
fun MultiContentManager.navigate(request: ContentRequest) {
    currentRequestState().value = request
    navigationScope.launch { dispatchAction(OpenContent(request)) }
}

/**
 * Covers the content with the login screen, at once on the caller's thread: a login asked for
 * next is answered after it, so its answer's page (OpenContent) takes the screen away again.
 */
fun MultiContentManager.showLoginSplash() {
    navigationScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatchAction(ShowLogin) }
}

package content

import app.content.MultiContentManager
import app.content.RefreshAll
import app.dependencies.DependenciesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import welbemex.kurogo.application.KurogoApplication
import kotlin.coroutines.Continuation

/**
 * Follows the user's session for the content manager: when the session state changes (login or
 * logout), every tab goes back to its root page, so no page of the other session stays shown.
 */
class InitializeSessionCoroutine(
    private val contentManager: MultiContentManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = DependenciesHolder.INSTANCE.getDependencies(KurogoApplication.instance).statusFlow()
        status.drop(1).collect { contentManager.dispatchAction(RefreshAll) }
    }
}

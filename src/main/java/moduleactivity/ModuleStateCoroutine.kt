package moduleactivity

import app.site.SiteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import welbemex.kurogo.activity.ModuleActivity
import kotlin.coroutines.Continuation

/**
 * The module activity's state from the site: its title is the site's title from the hello
 * answer, set again whenever a new answer arrives.
 */
class ModuleStateCoroutine(
    @Suppress("UNUSED_PARAMETER") repository: SiteRepository,
    private val activity: ModuleActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.container().apiSequencer().appConfigFlow.filterNotNull().collect { config ->
            val title = config.title
            if (!title.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { activity.title = title }
            }
        }
    }
}

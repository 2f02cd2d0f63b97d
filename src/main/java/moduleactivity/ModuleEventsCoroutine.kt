package moduleactivity

import android.view.inputmethod.InputMethodManager
import app.site.SiteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import welbemex.kurogo.activity.ModuleActivity
import kotlin.coroutines.Continuation

/**
 * The module activity's reaction to the screen's events: when an overlay (splash, app lock,
 * privacy screen) covers the content, the keyboard closes and the focused view lets go, so no
 * input stays open behind it.
 */
class ModuleEventsCoroutine(
    private val repository: SiteRepository,
    private val activity: ModuleActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.overlay.filterNotNull().collect {
            withContext(Dispatchers.Main) {
                val focused = activity.currentFocus ?: return@withContext
                activity.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(focused.windowToken, 0)
                focused.clearFocus()
            }
        }
    }
}

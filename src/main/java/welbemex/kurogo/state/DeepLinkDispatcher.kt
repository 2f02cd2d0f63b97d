package welbemex.kurogo.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welbemex.kurogo.renvitro.RenviTro

/**
 * Hands deep links (URLs opened from outside, e.g. notifications) to the app once the container
 * has set it up; until [enabled], links are refused.
 */
object DeepLinkDispatcher {
    @Volatile
    var enabled: Boolean = false

    @Volatile
    var scope: CoroutineScope? = null

    @Volatile
    var urlParser: ((String) -> RenviTro?)? = null

    @Volatile
    var handler: ((RenviTro) -> Unit)? = null

    /** True when the link was accepted (the handler then runs on the main thread). */
    fun dispatch(url: String): Boolean {
        val scope = scope
        val parser = urlParser
        val handler = handler
        if (!enabled || scope == null || parser == null || handler == null) return false
        val renviTro = parser(url) ?: return false
        scope.launch(Dispatchers.Main) { handler(renviTro) }
        return true
    }
}

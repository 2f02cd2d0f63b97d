package welbemex.kurogo.stack

import app.content.ContentRequest
import app.navigation.NavigationStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import welbemex.kurogo.navigation.StackNavigationPolicy

/**
 * The pages opened in one content area ([name]), newest last, held in [pages] (a tab's page
 * stack, which its pipeline loads); a pushed page is also shown through the [policy].
 */
class ContentStack(
    val scope: CoroutineScope,
    private val policy: StackNavigationPolicy,
    val name: String,
    @Suppress("UNUSED_PARAMETER") onReset: () -> Unit,
) {
    @JvmField
    val pages = NavigationStack()

    val entries: StateFlow<List<ContentRequest>> get() = pages.entries

    val top: ContentRequest?
        get() = entries.value.lastOrNull()

    fun push(request: ContentRequest) {
        pages.push(request)
        policy.show(request)
    }

    /** Puts [request] in place of the top page (or pushes it on an empty stack). */
    fun replaceTop(request: ContentRequest) {
        pages.replaceTop(request)
        policy.show(request)
    }
}

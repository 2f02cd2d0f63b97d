package welbemex.kurogo.stack

import app.content.ContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import welbemex.kurogo.navigation.StackNavigationPolicy

/**
 * The pages opened in one content area ([name]), newest last; the top one is shown through the
 * [policy]. [onReset] runs when the stack is emptied by [reset].
 */
class ContentStack(
    val scope: CoroutineScope,
    private val policy: StackNavigationPolicy,
    val name: String,
    private val onReset: () -> Unit,
) {
    private val _entries = MutableStateFlow<List<ContentRequest>>(emptyList())
    val entries: StateFlow<List<ContentRequest>> = _entries

    val top: ContentRequest?
        get() = _entries.value.lastOrNull()

    fun push(request: ContentRequest) {
        _entries.value = _entries.value + request
        policy.show(request)
    }

    /** Puts [request] in place of the top page (or pushes it on an empty stack). */
    fun replaceTop(request: ContentRequest) {
        _entries.value = _entries.value.dropLast(1) + request
        policy.show(request)
    }

    /** Back one page; false when there is nothing to go back to. */
    fun pop(): Boolean {
        val entries = _entries.value
        if (entries.size <= 1 || !policy.allowsBack()) {
            if (entries.size == 1 && policy.isModal) {
                _entries.value = emptyList()
                policy.close()
                return true
            }
            return false
        }
        _entries.value = entries.dropLast(1)
        policy.show(entries[entries.size - 2])
        return true
    }

    fun reset() {
        _entries.value = emptyList()
        onReset()
    }
}

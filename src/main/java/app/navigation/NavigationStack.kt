package app.navigation

import app.content.ContentRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The pages of one tab pipeline, oldest first; the last entry is the page shown. Back pops the
 * top page while more than one remains.
 */
class NavigationStack {
    private val _entries = MutableStateFlow<List<ContentRequest>>(emptyList())

    @JvmField
    val entries: StateFlow<List<ContentRequest>> = _entries.asStateFlow()

    private val _size = MutableStateFlow(0)

    @JvmField
    val size: StateFlow<Int> = _size.asStateFlow()

    /** The page on top of the stack, null while the stack is empty. */
    val top = entries.map { it.lastOrNull() }

    fun push(request: ContentRequest) = update(_entries.value + request)

    /** Puts [request] in place of the top page (or pushes it on an empty stack). */
    fun replaceTop(request: ContentRequest) = update(_entries.value.dropLast(1) + request)

    /** Replaces every page with [request], e.g. when a tab returns to its root page. */
    fun reset(request: ContentRequest) = update(listOf(request))

    fun clear() = update(emptyList())

    /** Pops the top page; false when the stack holds one page or none, so there is nowhere to go back to. */
    fun handleBack(): Boolean {
        val current = _entries.value
        if (current.size <= 1) return false
        update(current.dropLast(1))
        return true
    }

    private fun update(list: List<ContentRequest>) {
        _entries.value = list
        _size.value = list.size
    }
}

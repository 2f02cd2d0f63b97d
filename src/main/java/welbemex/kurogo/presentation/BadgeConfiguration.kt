package welbemex.kurogo.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the unread-message badge is shown and its count. */
class BadgeConfiguration {
    private val _enabled = MutableStateFlow(true)
    val enabled: StateFlow<Boolean> = _enabled

    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count

    fun setEnabled(enabled: Boolean) {
        _enabled.value = enabled
    }

    fun setCount(count: Int) {
        _count.value = count.coerceAtLeast(0)
    }

    /** The text of the badge, or null when none is shown. */
    fun label(): String? = if (_enabled.value && _count.value > 0) _count.value.toString() else null
}

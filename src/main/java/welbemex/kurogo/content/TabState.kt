package welbemex.kurogo.content

import kotlinx.coroutines.flow.StateFlow
import welbemex.kurogo.tabbar.TabConfiguration

/** The tab selection as the content handlers see it. */
class TabState(private val configuration: TabConfiguration) {
    val selectedIndex: StateFlow<Int>
        get() = configuration.selectedIndex

    /** The index of the tab with [id], or null. */
    fun indexOf(id: String): Int? = configuration.tabIds.value.indexOf(id).takeIf { it >= 0 }
}

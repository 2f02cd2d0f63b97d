package welbemex.kurogo.tabbar

import android.content.Context
import app.dependencies.DependenciesHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tabs of the site (by id) and the selected one; the selection is stored so it survives a
 * restart. [resetState] goes back to the first tab, e.g. after a login change: the tabs shown
 * (the content pipeline controller's) return to the first one and each to its root page.
 */
class TabConfiguration(context: Context) : app.tabs.TabConfiguration {
    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val _tabIds = MutableStateFlow<List<String>>(emptyList())
    val tabIds: StateFlow<List<String>> = _tabIds

    private val _selectedIndex = MutableStateFlow(preferences.getInt(KEY_SELECTED, 0))
    val selectedIndex: StateFlow<Int> = _selectedIndex

    /** Bumped on every reset, so the screens rebuild their tabs. */
    private val _resets = MutableStateFlow(0)
    val resets: StateFlow<Int> = _resets

    fun setTabs(ids: List<String>) {
        _tabIds.value = ids
        if (_selectedIndex.value >= ids.size) select(0)
    }

    fun select(index: Int) {
        preferences.edit().putInt(KEY_SELECTED, index).apply()
        _selectedIndex.value = index
    }

    override fun resetState() {
        select(0)
        _resets.value = _resets.value + 1
        DependenciesHolder.cachedDependencies?.contentPipelineController()?.reset()
    }

    private companion object {
        const val PREFERENCES_NAME = "tabs"
        const val KEY_SELECTED = "selectedTab"
    }
}

package welbemex.kurogo.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.dependencies.DependenciesHolder

/**
 * The tab bar: which tab is selected (the content manager's bar selection, set by a tap or a tab
 * switch; observed by whoever waits for a tab).
 */
class TabBarViewModel : ViewModel() {
    val selectedTab: LiveData<Int>
        get() = DependenciesHolder.cachedDependencies.getNavigator().navigationViewModel.selectedTab
}

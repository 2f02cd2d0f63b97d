package navigation

import androidx.lifecycle.MutableLiveData
import viewmodel.MenuItemViewModel

/** The bottom navigation: its items and the tab selected by a click or by a login result. */
class NavigationViewModel {
    @JvmField
    val bottomNavigation = BottomNavigationState()

    @JvmField
    val selectedTab = MutableLiveData<Int>()

    fun onClickSelectedMenuItem(item: MenuItemViewModel) {
        selectedTab.value = item.index
    }
}

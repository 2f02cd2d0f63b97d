package navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.MenuItemViewModel

/** The bottom navigation's items, and the live state (badges) of each, in item order. */
class BottomNavigationState {
    @JvmField
    val menuItems = MutableLiveData<List<MenuItemViewModel>>()

    @JvmField
    val menuItemState = MutableLiveData<LiveData<List<Any?>>>()
}

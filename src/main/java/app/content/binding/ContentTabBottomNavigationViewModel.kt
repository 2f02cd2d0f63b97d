package app.content.binding

import androidx.lifecycle.MutableLiveData

/**
 * The position of the tab selected in the bottom navigation; the content initializer makes that
 * tab's pipeline the active one.
 */
class ContentTabBottomNavigationViewModel {
    @JvmField
    val selectedPosition = MutableLiveData<Int?>()
}

package welbemex.kurogo.tabs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The tab bar: which tab is selected (set by the bar, observed by whoever waits for a tab). */
class TabBarViewModel : ViewModel() {
    val selectedTab = MutableLiveData(0)

    fun select(index: Int) {
        selectedTab.postValue(index)
    }
}

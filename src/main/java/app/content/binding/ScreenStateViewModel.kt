package app.content.binding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import toolbar.ToolbarModel

/**
 * The screen view model as the screen binder ([ContentBinder]) reads it: its overlay ([splash]:
 * login splash, app lock, obscured screen) is the screen's [ScreenViewModel.lockState]; its other
 * flows hold null or are empty.
 */
class ScreenStateViewModel(screen: ScreenViewModel) : ViewModel() {
    @JvmField val content: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val toolbar: MutableStateFlow<ToolbarModel?> = MutableStateFlow(null)
    @JvmField val splash: Flow<LockViewModel?> = screen.lockState
    @JvmField val screenState: Flow<Any?> = emptyFlow()
    @JvmField val screenEvents: Flow<Any?> = emptyFlow()
}

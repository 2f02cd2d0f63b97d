package welbemex.kurogo.applock

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-lock state: while [session] holds an id, the app is locked (the screen is obscured
 * and the user must unlock); [enabled] says whether the user turned the app lock on.
 */
class AppLockState(
    val session: MutableStateFlow<String?>,
    val enabled: MutableStateFlow<Boolean>,
)

class AppLockRepository {
    private val state = AppLockState(MutableStateFlow(null), MutableStateFlow(false))

    fun lockState(): AppLockState = state

    fun lock(sessionId: String) {
        state.session.value = sessionId
    }

    fun unlock() {
        state.session.value = null
    }
}

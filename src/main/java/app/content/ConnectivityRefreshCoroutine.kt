package app.content

import kotlinx.coroutines.CoroutineScope

internal class ConnectivityRefreshCoroutine(
    private val viewModel: ConnectivityMessageViewModel
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Each call emits one Unit on stateFlow as a bare refresh signal.
        viewModel.stateFlow.emit(Unit)
    }
}

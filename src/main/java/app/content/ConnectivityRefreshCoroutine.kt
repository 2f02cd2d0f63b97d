package app.content

import kotlinx.coroutines.CoroutineScope

internal class ConnectivityRefreshCoroutine(
    private val viewModel: ConnectivityMessageViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Java launch-block form; the continuation slot is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: ConnectivityMessageViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Each call emits one Unit on refreshRequests as a bare refresh signal.
        viewModel.refreshRequests.emit(Unit)
    }
}

package app.content

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * The liveData block of [ConnectivityMessageViewModel.state]: nothing until the first connection,
 * then whether the device is connected.
 */
class ConnectivityStateProducer(
    private val viewModel: ConnectivityMessageViewModel,
) : suspend (LiveDataScope<Boolean>) -> Unit {

    /** Java form; the continuation slot is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: ConnectivityMessageViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        ConnectivityIsConnectedCoroutine(viewModel).invoke(scope)
    }
}

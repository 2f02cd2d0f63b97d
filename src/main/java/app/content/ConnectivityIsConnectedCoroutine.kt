/*
 * Holds back the connected flag until the view model reports a state other than Disconnected.
 * After that it feeds the LiveData one Boolean per connection state. The mapping flow wraps the
 * upstream, and its collector turns each state into true, or into false for Disconnected.
 */
package app.content

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

internal class ConnectivityIsConnectedCoroutine(
    private val viewModel: ConnectivityMessageViewModel
) {
    class IsConnectedMappingFlow(
        private val upstream: Flow<ConnectionState>
    ) : Flow<Boolean> {
        /**
         * Each collect of this flow starts its own collection of the upstream.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(IsConnectedMappingCollector(collector))
        }
    }

    class IsConnectedMappingCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Every state other than Disconnected maps to true.
            downstream.emit(value !is ConnectionState.Disconnected)
        }
    }

    suspend operator fun invoke(liveData: androidx.lifecycle.LiveDataScope<Boolean>) {
        val connectionFlow = viewModel.connectionState
        // Suspends until the upstream stops matching the predicate
        connectionFlow.takeWhile { it is ConnectionState.Disconnected }.collect()
        // The mapping flow collects connectionFlow again, not the collection that takeWhile ended.
        val isConnectedFlow = IsConnectedMappingFlow(connectionFlow)
        liveData.emitSource(isConnectedFlow.asLiveData())
    }
}

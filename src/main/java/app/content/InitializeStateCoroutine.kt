/*
 * Follows the bottom navigation's selected position as a flow and reacts to each new non-null
 * position. For each one it launches an update of the multi-content's active index in that
 * content's own scope. The update is launched, not awaited, so collectLatest's cancellation on a
 * newer position does not stop an update that has already started.
 */
package app.content

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class InitializeStateCoroutine(
    private val initializer: Modo4ContentInitializer
) {

    class InitializeStateUpdateCoroutine(
        private val initializer: Modo4ContentInitializer
    ) {
        suspend operator fun invoke(selectedItemPosition: Int) {
            val multi = initializer.multiContent
            // The update runs in multi.scope, so its lifetime is tied to that scope and not to
            // this collector.
            multi.scope.launch {
                UpdateActiveIndexCoroutine(multi, selectedItemPosition, false).invoke()
            }
        }
    }

    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        val stateFlow = initializer.contentTabBottomNavigationViewModel.selectedPosition.asFlow()
        // Positions null, 1, 1, 2 produce updates for 1 and 2 only.
        val distinctFlow = stateFlow.filterNotNull().cancellable().distinctUntilChanged()
        distinctFlow.collectLatest { selectedItemPosition ->
            InitializeStateUpdateCoroutine(initializer).invoke(selectedItemPosition)
        }
    }
}

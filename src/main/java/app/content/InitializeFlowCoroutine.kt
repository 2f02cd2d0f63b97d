/*
 * Each non-null site request dismisses the modal the presenter currently shows and clears the
 * presenter's reference to it.
 */
package app.content

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class InitializeFlowCoroutine(
    private val initializer: Modo4ContentInitializer
) {
    class InitializeCleanupCoroutine(
        private val initializer: Modo4ContentInitializer
    ) {
        suspend operator fun invoke() {
            val presenter = initializer.modalContentPresenter
            // With no modal shown, dismiss is skipped and only the null assignment runs.
            presenter.presentedModal?.dismiss()
            presenter.presentedModal = null
        }
    }

    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        // Null requests are dropped. collectLatest cancels an unfinished cleanup when a newer
        // request arrives.
        initializer.siteRequestRepository.requests.filterNotNull().cancellable().collectLatest {
            InitializeCleanupCoroutine(initializer).invoke()
        }
    }
}

package app.content

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Binds the connectivity banner: its text follows [ConnectivityMessageViewModel.messages] (hidden
 * while connected), the busy box follows busyVisible, a tap asks for a refresh once connected
 * again, and the banner keeps clear of the bottom system bar.
 */
class ConnectivityMessageViewModelBinder {
    fun bind(scope: CoroutineScope, binding: ConnectivityMessageBinding, viewModel: ConnectivityMessageViewModel) {
        viewModel.messages.asFlow()
            .onEach { message ->
                binding.messageView.text = message
                binding.root.visibility = if (message == null) android.view.View.GONE else android.view.View.VISIBLE
            }
            .launchIn(scope)

        @Suppress("UNCHECKED_CAST")
        val onTap = ConnectivityMessageBindJob(viewModel, null) as suspend (Unit) -> Unit
        callbackFlow {
            binding.root.setOnClickListener { trySend(Unit) }
            awaitClose { binding.root.setOnClickListener(null) }
        }.onEach(onTap).launchIn(scope)

        @Suppress("UNCHECKED_CAST")
        val showBusy = BusyBoxVisibilityUpdater(binding, null) as suspend (Boolean) -> Unit
        viewModel.busyVisible.asFlow().onEach(showBusy).launchIn(scope)

        // The first insets applied to the banner move it above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            scope.launch { ConnectivityBindCoroutine(binding).invoke(InsetsState(bottom)) }
            insets
        }
    }
}

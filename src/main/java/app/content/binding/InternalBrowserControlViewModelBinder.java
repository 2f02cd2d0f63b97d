/*
 * Connects the browser control bar to its view model inside the given coroutine scope: the theme
 * and the per-button enabled flags flow from the view model to the views, and button clicks flow
 * back as collected events that become view model actions.
 */
package app.content.binding;

import android.widget.ImageButton;
import androidx.lifecycle.ViewModel;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.InternalBrowserControlBinding;

public final class InternalBrowserControlViewModelBinder implements ViewBinder {
	@Override
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		// Both casts throw ClassCastException if this binder is paired with another binding or
		// view model type.
		InternalBrowserControlBinding internalBrowserControlBinding = (InternalBrowserControlBinding)viewBinding;
		InternalBrowserControlViewModel internalBrowserControlViewModel = (InternalBrowserControlViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalBrowserControlBinding, "binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalBrowserControlViewModel, "viewModel");
		FlowBinder.collectTheme(internalBrowserControlViewModel.theme, coroutineScope, new BrowserThemeContinuation(internalBrowserControlBinding, null));
		ImageButton backButton = internalBrowserControlBinding.backButton;
		// For back, forward and refresh, one collector keeps the button's enabled flag in step
		// with a state flow and a second turns its clicks into view model actions.
		FlowBinder.collectState(internalBrowserControlViewModel.canGoBack, coroutineScope, new BackEnabledCollector(backButton, null));
		FlowBinder.collectEvents(FlowBinder.clicks(backButton), coroutineScope, new GoBackContinuation(internalBrowserControlViewModel, null));
		ImageButton forwardButton = internalBrowserControlBinding.forwardButton;
		FlowBinder.collectState(internalBrowserControlViewModel.canGoForward, coroutineScope, new ForwardEnabledCollector(forwardButton, null));
		FlowBinder.collectEvents(FlowBinder.clicks(forwardButton), coroutineScope, new GoForwardCollector(internalBrowserControlViewModel, null));
		ImageButton externalBrowserButton = internalBrowserControlBinding.externalBrowserButton;
		// The external browser button has no enabled-state flow, only click handling.
		FlowBinder.collectEvents(FlowBinder.clicks(externalBrowserButton), coroutineScope, new OpenExternalBrowserCollector(internalBrowserControlViewModel, null));
		externalBrowserButton.setOnClickListener(new BrowserButtonListener(internalBrowserControlViewModel));
		ImageButton refreshButton = internalBrowserControlBinding.refreshButton;
		FlowBinder.collectState(internalBrowserControlViewModel.canRefresh, coroutineScope, new ReloadEnabledCollector(refreshButton, null));
		FlowBinder.collectEvents(FlowBinder.clicks(refreshButton), coroutineScope, new RefreshCollector(internalBrowserControlViewModel, null));
	}
}

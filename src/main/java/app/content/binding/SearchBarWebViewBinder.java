/*
 * Builds the web content screen inside a search bar binding. It inflates a web view into one
 * container and the browser controls into another, then launches one coroutine for each to finish
 * binding them against the web content view model. Both jobs run in the caller's scope and receive
 * this binder, which carries a lazily resolved BindingKey.
 */
package app.content.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import app.binder.BindingKey;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.InternalBrowserControlBinding;
import app.databinding.SearchBarBinding;
import app.databinding.WebViewBinding;

public final class SearchBarWebViewBinder implements ViewBinder {
	/**
	 * Resolved on first use and then cached; Kotlin's default lazy mode makes that resolution run
	 * at most once, even across threads.
	 */
	public final kotlin.Lazy<BindingKey> injector = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)new InjectorProvider());

	@Override
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		SearchBarBinding searchBarBinding = (SearchBarBinding)viewBinding;
		WebContentViewModel webContentViewModel = (WebContentViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchBarBinding, "binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webContentViewModel, "viewModel");
		androidx.viewbinding.ViewBinding inflatedWebView = FlowBinder.inflateInto(searchBarBinding.webViewContainer, WebViewBindingInflater.INSTANCE, 6);
		// Throws if inflateInto returns null, so the launches below never see a missing web view.
		kotlin.jvm.internal.Intrinsics.checkNotNull(inflatedWebView);
		WebViewBinding webViewBinding = (WebViewBinding)inflatedWebView;
		// launch returns without waiting, so the control bar below is set up while the web view
		// job may still be pending.
		kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebContentBindJob(this, webContentViewModel, coroutineScope, webViewBinding, null));
		FrameLayout frameLayout = searchBarBinding.browserControlContainer;
		// The controls are shown only when nativeBrowser is true.
		frameLayout.setVisibility(webContentViewModel.nativeBrowser ? View.VISIBLE : View.GONE);
		// The controls are inflated and bound even when their container is hidden.
		androidx.viewbinding.ViewBinding inflatedControls = FlowBinder.inflateInto(frameLayout, InternalBrowserControlBindingInflater.INSTANCE, 6);
		kotlin.jvm.internal.Intrinsics.checkNotNull(inflatedControls);
		InternalBrowserControlBinding internalBrowserControlBinding = (InternalBrowserControlBinding)inflatedControls;
		// Receives the control binding together with the same view model and scope as the web view
		// job.
		kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebContentRefreshJob(this, webContentViewModel, coroutineScope, internalBrowserControlBinding, null));
	}

	/**
	 * Supplies the injector's value when it is first read.
	 */
	public final class InjectorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public InjectorProvider() {
			super(0);
		}

		// Resolves the BindingKey from the binder's own scope, or else from the global container.
		@Override
		public final Object invoke() {
			SearchBarWebViewBinder searchBarWebViewBinder = SearchBarWebViewBinder.this;
			return ((Object)searchBarWebViewBinder instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent)(Object)searchBarWebViewBinder).getScope() : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
					.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BindingKey.class), null, null);
		}
	}
}

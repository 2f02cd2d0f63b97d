/*
 * Binds the tabbed content view to the browser view model. On older platforms it pads the root by
 * the bottom window inset, and it collects the background theme and the tab list into their own
 * collectors. The tab job also receives this binder, which owns a lazily resolved BindingKey.
 */
package app.content.binding;

import android.os.Build;
import androidx.lifecycle.ViewModel;
import app.binder.BindingKey;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.TabbedContentBinding;

public final class TabbedContentViewModelBinder implements ViewBinder {
	/**
	 * Resolved at most once, on first access, and cached afterwards.
	 */
	public final kotlin.Lazy<BindingKey> injector = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0)new InjectorProvider());

	@Override
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		TabbedContentBinding tabbedContentBinding = (TabbedContentBinding)viewBinding;
		BrowserViewModel browserViewModel = (BrowserViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabbedContentBinding, "binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserViewModel, "viewModel");
		// Bottom inset padding is applied by hand only below API 29.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			// Every inset emission replaces the root's bottom padding.
			FlowBinder.collectEvents(extensions.ViewExtensions.insetsFlow(tabbedContentBinding.root), coroutineScope, new TabbedContentPaddingCollector(tabbedContentBinding, null));
		}
		// The theme flow repaints the root background on each emission.
		FlowBinder.collectTheme(browserViewModel.background, coroutineScope, new TabbedBackgroundCollector(tabbedContentBinding, null));
		// Each tab list emission goes to TabbedBindJob together with the binding and this binder.
		FlowBinder.collectState(browserViewModel.tabs, coroutineScope, new TabbedBindJob(tabbedContentBinding, this, null));
	}

	/**
	 * Looks the BindingKey up when the injector is first read.
	 */
	public final class InjectorProvider
	extends kotlin.jvm.internal.Lambda
	implements kotlin.jvm.functions.Function0 {
		public InjectorProvider() {
			super(0);
		}

		// Resolves the BindingKey from the binder's own scope, or else from the global container.
		@Override
		public final Object invoke() {
			TabbedContentViewModelBinder tabbedContentViewModelBinder = TabbedContentViewModelBinder.this;
			return ((Object)tabbedContentViewModelBinder instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent)(Object)tabbedContentViewModelBinder).getScope() : org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
					.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BindingKey.class), null, null);
		}
	}
}

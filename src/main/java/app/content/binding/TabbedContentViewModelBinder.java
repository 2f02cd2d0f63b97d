package app.content.binding;

import android.os.Build;
import androidx.lifecycle.ViewModel;
import app.binder.BindingKey;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.TabbedContentBinding;

/**
 * Binds a BrowserViewModel to the tabbed content layout: bottom padding on older platforms,
 * background color, and the tab list.
 */
public final class TabbedContentViewModelBinder implements ViewBinder {
	/**
	 * InjectorProvider supplies the BindingKey held by this field.
	 */
	public final Object injector = D4.d_2.k((u4.a_2)new InjectorProvider());

	@Override
	public r6.a_2 c() {
		return s6.a_2.a_3.a();
	}

	@Override
	public void bind(E4.F_2 coroutineScope, C0.a_2 viewBinding, ViewModel viewModel) {
		// A binding or view model of the wrong type throws on these casts, before the null checks
		// below.
		TabbedContentBinding tabbedContentBinding = (TabbedContentBinding)viewBinding;
		BrowserViewModel browserViewModel = (BrowserViewModel)viewModel;
		v4.k_2.e((Object)coroutineScope, (String)"coroutineScope");
		v4.k_2.e((Object)tabbedContentBinding, (String)"binding");
		v4.k_2.e((Object)browserViewModel, (String)"viewModel");
		// Bottom inset padding is applied by hand only below API 29.
		if (Build.VERSION.SDK_INT < 29) {
			FlowBinder.collectEvents(E4.J_2.l(tabbedContentBinding.root), coroutineScope, new TabbedContentPaddingCollector(tabbedContentBinding, null));
		}
		// Background and tabs are bound on every API level. Only the padding depends on the
		// version check.
		FlowBinder.collectTheme(browserViewModel.background, coroutineScope, new TabbedBackgroundCollector(tabbedContentBinding, null));
		FlowBinder.collectState(browserViewModel.tabs, coroutineScope, new TabbedBindJob(tabbedContentBinding, this, null));
	}

	public final class InjectorProvider
	extends v4.l_2
	implements u4.a_2 {
		public InjectorProvider() {
			super(0);
		}

		// Resolves the BindingKey from the binder's own scope, or else from the global container.
		@Override
		public final Object b() {
			TabbedContentViewModelBinder tabbedContentViewModelBinder = TabbedContentViewModelBinder.this;
			return ((Object)tabbedContentViewModelBinder instanceof s6.b_2 ? ((s6.b_2)(Object)tabbedContentViewModelBinder).a() : s6.a_2.a_3.a().a.b)
					.a(v4.t_2.a(BindingKey.class), null);
		}
	}
}

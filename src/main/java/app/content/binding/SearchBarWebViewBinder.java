package app.content.binding;

import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import app.binder.BindingKey;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.InternalBrowserControlBinding;
import app.databinding.SearchBarBinding;
import app.databinding.WebViewBinding;

/**
 * Fills the search bar layout with a web view and browser controls, and hands each to its own job.
 */
public final class SearchBarWebViewBinder implements ViewBinder {
	public final Object injector = D4.d_2.k((u4.a_2)new InjectorProvider());

	@Override
	public r6.a_2 c() {
		return s6.a_2.a_3.a();
	}

	@Override
	public void bind(E4.F_2 coroutineScope, C0.a_2 viewBinding, ViewModel viewModel) {
		SearchBarBinding searchBarBinding = (SearchBarBinding)viewBinding;
		WebContentViewModel webContentViewModel = (WebContentViewModel)viewModel;
		v4.k_2.e((Object)coroutineScope, (String)"coroutineScope");
		v4.k_2.e((Object)searchBarBinding, (String)"binding");
		v4.k_2.e((Object)webContentViewModel, (String)"viewModel");
		C0.a_2 inflatedWebView = FlowBinder.inflateInto(searchBarBinding.webViewContainer, WebViewBindingInflater.INSTANCE, 6);
		// The inflation result must be non-null and a WebViewBinding, since WebViewBindingInflater
		// produced it.
		v4.k_2.b((Object)inflatedWebView);
		WebViewBinding webViewBinding = (WebViewBinding)inflatedWebView;
		E4.f_2.a(coroutineScope, null, null, new WebContentBindJob(this, webContentViewModel, coroutineScope, webViewBinding, null), 3);
		FrameLayout frameLayout = searchBarBinding.browserControlContainer;
		// Uses View.VISIBLE (0) when nativeBrowser is true and View.GONE (8) otherwise.
		int n11 = webContentViewModel.nativeBrowser ? 0 : 8;
		frameLayout.setVisibility(n11);
		// The controls are inflated and bound even while hidden, so binding does not depend on
		// nativeBrowser.
		C0.a_2 inflatedControls = FlowBinder.inflateInto(frameLayout, InternalBrowserControlBindingInflater.INSTANCE, 6);
		v4.k_2.b((Object)inflatedControls);
		InternalBrowserControlBinding internalBrowserControlBinding = (InternalBrowserControlBinding)inflatedControls;
		// WebContentRefreshJob gets the same view model and scope as the web view job, plus the
		// control binding.
		E4.f_2.a(coroutineScope, null, null, new WebContentRefreshJob(this, webContentViewModel, coroutineScope, internalBrowserControlBinding, null), 3);
	}

	public final class InjectorProvider extends v4.l_2 implements u4.a_2 {
		public InjectorProvider() {
			super(0);
		}

		// Resolves the BindingKey from the binder's own scope, or else from the global container.
		@Override
		public final Object b() {
			SearchBarWebViewBinder searchBarWebViewBinder = SearchBarWebViewBinder.this;
			return ((Object)searchBarWebViewBinder instanceof s6.b_2 ? ((s6.b_2)(Object)searchBarWebViewBinder).a() : s6.a_2.a_3.a().a.b)
					.a(v4.t_2.a(BindingKey.class), null);
		}
	}
}

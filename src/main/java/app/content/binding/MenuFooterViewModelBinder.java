/*
 * Applies a footer view model's precomputed background, text and color to the footer TextView
 * once, then forwards its clicks to MenuFooterLinkCollector.
 */
package app.content.binding;

import android.widget.TextView;
import androidx.lifecycle.ViewModel;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.MenuFooterBinding;

public final class MenuFooterViewModelBinder implements ViewBinder {
	@Override
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		MenuFooterBinding menuFooterBinding = (MenuFooterBinding)viewBinding;
		MenuFooterViewModel menuFooterViewModel = (MenuFooterViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFooterBinding, "binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFooterViewModel, "viewModel");
		TextView textView = menuFooterBinding.footerText;
		// Theme values are applied once here, not observed, since theme is a plain field.
		textView.setBackgroundColor(menuFooterViewModel.theme.backgroundColor);
		textView.setText(menuFooterViewModel.text);
		textView.setTextColor(menuFooterViewModel.textColor);
		// Clickability follows hasLink, but the click flow is collected either way; a footer
		// without a URL is also ignored inside the collector.
		textView.setClickable(menuFooterViewModel.hasLink);
		FlowBinder.collectEvents(FlowBinder.clicks(textView), coroutineScope, new MenuFooterLinkCollector(menuFooterViewModel, null));
	}
}

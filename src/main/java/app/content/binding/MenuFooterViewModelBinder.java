package app.content.binding;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModel;
import app.binder.FlowBinder;
import app.binder.ViewBinder;
import app.databinding.MenuFooterBinding;

/**
 * Applies the footer view model to its TextView: background, parsed text, color and clickability.
 */
public final class MenuFooterViewModelBinder implements ViewBinder {
	@Override
	public r6.a_2 c() {
		return s6.a_2.a_3.a();
	}

	@Override
	public void bind(E4.F_2 coroutineScope, C0.a_2 viewBinding, ViewModel viewModel) {
		MenuFooterBinding menuFooterBinding = (MenuFooterBinding)viewBinding;
		MenuFooterViewModel menuFooterViewModel = (MenuFooterViewModel)viewModel;
		v4.k_2.e((Object)coroutineScope, (String)"coroutineScope");
		v4.k_2.e((Object)menuFooterBinding, (String)"binding");
		v4.k_2.e((Object)menuFooterViewModel, (String)"viewModel");
		TextView textView = menuFooterBinding.footerText;
		textView.setBackgroundColor(menuFooterViewModel.theme.backgroundColor);
		textView.setText((CharSequence)menuFooterViewModel.text);
		textView.setTextColor(menuFooterViewModel.textColor);
		// Clickability follows hasLink. Clicks are still collected in every case, and the
		// collector ignores them when there is no usable URL.
		textView.setClickable(menuFooterViewModel.hasLink);
		FlowBinder.collectEvents(FlowBinder.clicks((View)textView), coroutineScope, new MenuFooterLinkCollector(menuFooterViewModel, null));
	}
}

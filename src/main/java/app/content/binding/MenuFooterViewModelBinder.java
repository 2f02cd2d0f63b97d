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
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		MenuFooterBinding menuFooterBinding = (MenuFooterBinding)viewBinding;
		MenuFooterViewModel menuFooterViewModel = (MenuFooterViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)coroutineScope, (String)"coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)menuFooterBinding, (String)"binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)menuFooterViewModel, (String)"viewModel");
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

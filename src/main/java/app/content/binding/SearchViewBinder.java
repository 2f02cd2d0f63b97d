package app.content.binding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModel;
import app.binder.ViewBinder;
import app.databinding.SearchBinding;
import app.search.QueryListener;
import app.theme.SearchTheme;

/**
 * Applies SearchTheme colors and text size to the SearchView's inner widgets, then attaches the
 * query listener.
 */
public final class SearchViewBinder implements ViewBinder {
	@Override
	public r6.a_2 c() {
		return s6.a_2.a_3.a();
	}

	@Override
	public void bind(E4.F_2 coroutineScope, C0.a_2 viewBinding, ViewModel viewModel) {
		SearchBinding searchBinding = (SearchBinding)viewBinding;
		SearchViewModel searchViewModel = (SearchViewModel)viewModel;
		v4.k_2.e((Object)coroutineScope, (String)"coroutineScope");
		v4.k_2.e((Object)searchBinding, (String)"binding");
		v4.k_2.e((Object)searchViewModel, (String)"viewModel");
		SearchView searchView = searchBinding.searchView;
		SearchTheme searchTheme = searchViewModel.theme;
		searchView.setBackgroundColor(searchTheme.backgroundColor);
		// The query hint comes from the view model's query, which is never null.
		searchView.setQueryHint((CharSequence)searchViewModel.query);
		int n11 = searchTheme.textColor;
		float f11 = searchTheme.textSize;
		int n12 = searchTheme.hintColor;
		View view = searchView.findViewById(2131296668);
		v4.k_2.d((Object)view, (String)"findViewById(...)");
		TextView textView = (TextView)view;
		textView.setTextColor(n11);
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize must already be in pixels.
		textView.setTextSize(0, f11);
		textView.setHintTextColor(n12);
		int iconColor = searchTheme.iconColor;
		// This lookup tolerates a missing container or view and simply skips the tint.
		View container = searchView.findViewById(2131296664);
		ImageView imageView;
		if (container != null) {
			imageView = (ImageView)container.findViewById(2131296666);
		} else {
			imageView = null;
		}
		if (imageView != null) {
			imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
		}
		// Unlike the lookup above, this view and its drawable must exist, or the calls below
		// throw.
		View iconView = searchView.findViewById(2131296663);
		v4.k_2.d((Object)iconView, (String)"findViewById(...)");
		((ImageView)iconView).getDrawable().setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
		DebugLogger debugLogger = new DebugLogger(searchViewModel);
		// The listener receives a DebugLogger that wraps this view model.
		searchView.setOnQueryTextListener(new QueryListener(debugLogger));
	}
}

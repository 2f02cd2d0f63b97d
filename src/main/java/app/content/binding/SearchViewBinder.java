/*
 * Styles a SearchView from the view model's theme and hint, and hooks up its query listener. The
 * inner text field, an optional icon inside a container and one more icon are found by ID and
 * recolored with the theme's text, hint and icon colors.
 */
package app.content.binding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModel;
import app.binder.ViewBinder;
import app.databinding.SearchBinding;
import app.search.QueryListener;
import app.theme.SearchTheme;

public final class SearchViewBinder implements ViewBinder {
	@Override
	public org.koin.core.Koin getKoin() {
		return org.koin.core.context.GlobalContext.INSTANCE.get();
	}

	@Override
	public void bind(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.viewbinding.ViewBinding viewBinding, ViewModel viewModel) {
		SearchBinding searchBinding = (SearchBinding)viewBinding;
		SearchViewModel searchViewModel = (SearchViewModel)viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchBinding, "binding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchViewModel, "viewModel");
		SearchView searchView = searchBinding.searchView;
		SearchTheme searchTheme = searchViewModel.theme;
		searchView.setBackgroundColor(searchTheme.backgroundColor);
		searchView.setQueryHint(searchViewModel.query);
		// A missing text view throws here rather than at the cast below.
		View view = searchView.findViewById(2131296668);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
		TextView textView = (TextView)view;
		textView.setTextColor(searchTheme.textColor);
		// textSize must already be in pixels.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTheme.textSize);
		textView.setHintTextColor(searchTheme.hintColor);
		int iconColor = searchTheme.iconColor;
		View container = searchView.findViewById(2131296664);
		ImageView imageView;
		// Either the container or the icon inside it may be missing; in that case this icon is
		// left as it is.
		if (container != null) {
			imageView = (ImageView)container.findViewById(2131296666);
		} else {
			imageView = null;
		}
		if (imageView != null) {
			// SRC_ATOP paints iconColor over the icon's opaque pixels while keeping its shape.
			imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
		}
		View iconView = searchView.findViewById(2131296663);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
		((ImageView)iconView).getDrawable().setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
		// The view model reaches the query listener wrapped in a DebugLogger built in its view
		// model form.
		DebugLogger debugLogger = new DebugLogger(searchViewModel);
		searchView.setOnQueryTextListener(new QueryListener(debugLogger));
	}
}

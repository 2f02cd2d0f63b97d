/*
 * Holds the search input, theme and listener for a search view, and derives the query hint text
 * that the view shows.
 */
package app.content.binding;

import androidx.lifecycle.ViewModel;
import app.api.SearchInput;
import app.theme.SearchTheme;

public final class SearchViewModel
extends ViewModel {
	public final SearchInput searchInput;
	public final SearchTheme theme;
	public final SearchListener listener;
	public final String query;

	public SearchViewModel(SearchInput searchInput, SearchTheme searchTheme, SearchListener searchListener) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "searchInput");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTheme, "theme");
		super();
		this.searchInput = searchInput;
		this.theme = searchTheme;
		this.listener = searchListener;
		String hint = searchInput.hint;
		// A missing hint becomes an empty string, so query is never null.
		if (hint == null) {
			hint = "";
		}
		this.query = hint;
	}
}

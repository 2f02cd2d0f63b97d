package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

/** View binding of a search row: the root is the search view itself. */
public class SearchBinding implements ViewBinding {
    public final SearchView rootView;
    public final SearchView searchView;

    public SearchBinding(SearchView rootView) {
        this.rootView = rootView;
        this.searchView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

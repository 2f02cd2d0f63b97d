package app.search;

import androidx.appcompat.widget.SearchView;

import app.content.binding.DebugLogger;
import app.content.binding.SearchViewModel;

/**
 * The search field's query listener: a submitted query goes to the search view model's listener
 * (the DebugLogger built for the search role holds that view model).
 */
public final class QueryListener implements SearchView.OnQueryTextListener {
    public final DebugLogger holder;

    public QueryListener(DebugLogger holder) {
        this.holder = holder;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchViewModel viewModel = (SearchViewModel) holder.state;
        if (viewModel.listener == null || query == null || query.trim().isEmpty()) {
            return false;
        }
        viewModel.listener.onSearch(query.trim());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}

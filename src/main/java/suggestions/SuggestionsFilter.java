package suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import search.SuggestionsCursorAdapter;

public final class SuggestionsFilter extends Filter {
    public AdapterHandle adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        // The adapter must be a SuggestionsCursorAdapter, and the result a Cursor produced by
        // performFiltering.
        return ((SuggestionsCursorAdapter) adapter).convertToString((Cursor) obj);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionsCursorAdapter cursorAdapter = (SuggestionsCursorAdapter) adapter;
        View anchorView = cursorAdapter.anchorView;

        // A null query is sent as an empty string.
        String query = charSequence == null ? "" : charSequence.toString();

        // The query runs only while the anchor view and its window are both VISIBLE; otherwise the
        // result is empty.
        if (anchorView.getVisibility() != 0 || anchorView.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = cursorAdapter.runQuery(cursorAdapter.queryContext, query);
                if (cursor != null) {
                    // Reading the count here makes a lazily filled cursor do its work on the
                    // filter's worker thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();

        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;

        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults results) {
        Cursor old = adapter.cursor;
        Object obj = results.values;
        // An empty result or the same cursor leaves the adapter as it is.
        if (obj != null && obj != old) {
            ((SuggestionsCursorAdapter) adapter).changeCursor((Cursor) obj);
        }
    }
}

package suggestions;

import android.database.Cursor;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

public final class SuggestionsFilter extends Filter {
    public CursorAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // The adapter must be appcompat's SuggestionsAdapter, and the result a Cursor produced by
        // performFiltering.
        return adapter.convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        // SuggestionsAdapter sends a null query as an empty string and runs it only while its
        // search view and window are both VISIBLE; otherwise, or when the query throws (logged
        // as "Search suggestions query threw an exception."), the result is empty.
        cursor = adapter.runQueryOnBackgroundThread(constraint);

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
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor old = adapter.getCursor();
        Object newCursor = results.values;
        // An empty result or the same cursor leaves the adapter as it is.
        if (newCursor != null && newCursor != old) {
            adapter.changeCursor((Cursor) newCursor);
        }
    }
}

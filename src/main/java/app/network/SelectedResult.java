/*
 * Holds the search result the user picked. The constructor rejects a null result.
 */
package app.network;

import app.search.SearchResult;

/**
 * A search result the user selected.
 */
public final class SelectedResult {
    public final SearchResult result;

    public SelectedResult(SearchResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }
}

package app.content.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the WebViewViewModel and declares no methods of its own.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewViewModel viewModel;

    public SwipeRefreshHandler(WebViewViewModel webViewViewModel) {
        this.viewModel = webViewViewModel;
    }

    /** Pull-to-refresh loads the current page again. */
    @Override
    public void onRefresh() {
        WebViewViewModel.reload(viewModel, null, 1);
    }
}

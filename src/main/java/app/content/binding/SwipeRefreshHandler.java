package app.content.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The web content's pull-to-refresh listener.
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

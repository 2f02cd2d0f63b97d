package app.databinding;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.WebContentBinding;

/**
 * The web view binding as app.content.binding.WebViewBindingInflater builds it; the web view
 * binder reads it as a {@link WebContentBinding}.
 */
public final class WebViewBinding extends WebContentBinding {
    public WebViewBinding(SwipeRefreshLayout root, WebView webView) {
        super(root, webView);
    }
}

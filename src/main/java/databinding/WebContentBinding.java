/*
 * Binds the web view layout, whose root is a SwipeRefreshLayout holding the WebView. bind finds
 * the WebView by id, throws NullPointerException naming that id when it is absent, and casts the
 * root, which throws ClassCastException for any other root type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding of layout web_view_view_model.xml: a pull-to-refresh layout holding the web view.
 * app.databinding.WebViewBinding is the same binding under its other name.
 */
public class WebContentBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    /** The same view as refreshLayout. */
    public final SwipeRefreshLayout root;
    public final WebView webView;

    public WebContentBinding(SwipeRefreshLayout refreshLayout, WebView webView) {
        this.refreshLayout = refreshLayout;
        this.root = refreshLayout;
        this.webView = webView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }

    /**
     * Only this overload exists here, so callers always pass a parent and a flag. The layout is
     * inflated detached and added to parent only when attachToParent is true.
     */
    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebContentBinding bind(View rootView) {
        // findChildViewById looks only below the root, so the WebView must be a descendant of the
        // refresh layout and cannot be the root itself.
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webView));
        }
        return new WebContentBinding((SwipeRefreshLayout) rootView, webView);
    }
}

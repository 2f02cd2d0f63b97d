/*
 * Binds the search bar web view layout: a linear root holding one container for the web view and
 * one for the browser controls. inflate builds the tree and bind looks up both containers,
 * throwing on the first one missing. The root is exposed as both rootView and root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout search_bar_web_view.xml. */
public class SearchBarBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    /** The same view as rootView. */
    public final android.widget.LinearLayout root;
    public final android.widget.FrameLayout webViewContainer;
    public final android.widget.FrameLayout browserControlContainer;

    public SearchBarBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout webViewContainer, android.widget.FrameLayout browserControlContainer) {
        this.rootView = rootView;
        this.root = rootView;
        this.webViewContainer = webViewContainer;
        this.browserControlContainer = browserControlContainer;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated view gets no layout params from one and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the inflated root rather than the
        // parent. Adding it afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.search_bar_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBarBinding bind(View rootView) {
        android.widget.FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, R.id.webViewContainer);
        // The web view container is checked first, so if both containers are missing the error
        // names webViewContainer.
        if (webViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webViewContainer));
        }
        android.widget.FrameLayout browserControlContainer = ViewBindings.findChildViewById(rootView, R.id.browserControlContainer);
        if (browserControlContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.browserControlContainer));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new SearchBarBinding((android.widget.LinearLayout) rootView, webViewContainer, browserControlContainer);
    }
}

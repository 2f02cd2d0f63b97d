/*
 * Binds the connectivity message layout. bind finds the message text and the progress bar by id in
 * that order, throws NullPointerException naming the first one missing, and casts the root to
 * FrameLayout. inflate inflates detached, optionally adds the view to parent, and then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout connectivity_message.xml. */
public class ConnectivityMessageBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /** The same view as rootView. */
    public final android.widget.FrameLayout root;
    /**
     * This field is found under the id connectivityMessage.
     */
    public final android.widget.TextView messageView;
    /** Shown while the app waits for its first connection. */
    public final android.widget.ProgressBar busyBox;

    public ConnectivityMessageBinding(android.widget.FrameLayout rootView, android.widget.TextView messageView, android.widget.ProgressBar busyBox) {
        this.rootView = rootView;
        this.root = rootView;
        this.messageView = messageView;
        this.busyBox = busyBox;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ConnectivityMessageBinding inflate(LayoutInflater inflater) {
        // This is the same as inflating with a null parent and attachToParent false, so the root
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ConnectivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not parent. That lets
        // bind search and cast the right view.
        View root = inflater.inflate(R.layout.connectivity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConnectivityMessageBinding bind(View rootView) {
        android.widget.TextView messageView = ViewBindings.findChildViewById(rootView, R.id.connectivityMessage);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.connectivityMessage));
        }
        android.widget.ProgressBar busyBox = ViewBindings.findChildViewById(rootView, R.id.busyBox);
        if (busyBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.busyBox));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ConnectivityMessageBinding((android.widget.FrameLayout) rootView, messageView, busyBox);
    }
}

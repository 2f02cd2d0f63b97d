/*
 * Binds the splash layout. bind finds the progress view and then the message text by id, throws
 * NullPointerException naming the first one missing, and casts the root to ConstraintLayout.
 * inflate inflates detached, adds the view to parent when asked, and then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout splash.xml. */
public class SplashBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /** The same view as rootView. */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * progressView is typed only as View, so any kind of view under the id progressView binds
     * without a cast failure.
     */
    public final android.view.View progressView;
    public final android.widget.TextView messageView;

    public SplashBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View progressView, android.widget.TextView messageView) {
        this.rootView = rootView;
        this.root = rootView;
        this.progressView = progressView;
        this.messageView = messageView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is returned unattached and its XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the splash root rather than parent.
        // addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        // The lookup searches only the root's descendants, so a root that itself carried this id
        // would not be found.
        android.view.View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressView));
        }
        android.widget.TextView messageView = ViewBindings.findChildViewById(rootView, R.id.messageView);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageView));
        }
        return new SplashBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, progressView, messageView);
    }
}

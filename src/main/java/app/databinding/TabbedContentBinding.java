/*
 * Wraps the tabbed content frame both as a view binding and as a ViewGroupHolder. getRoot and
 * getContainer return the same frame, so views put into the container land directly in the root.
 * bind looks up no children and so cannot fail on a missing view, only on a root that is not a
 * FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.R;
import app.content.binding.ViewGroupHolder;

/** View binding of layout tabbed_content_view_model.xml: the frame showing the current tab. */
public final class TabbedContentBinding implements ViewBinding, ViewGroupHolder {
    public final FrameLayout root;

    public TabbedContentBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @Override
    public ViewGroup getContainer() {
        return root;
    }

    public static TabbedContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tabbed_content_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabbedContentBinding bind(View rootView) {
        return new TabbedContentBinding((FrameLayout) rootView);
    }
}

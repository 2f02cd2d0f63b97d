package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.R;
import app.content.binding.ViewGroupHolder;

/**
 * View binding of layout content_view_model.xml: the frame of one tab, where the tab's current
 * content (the screen view model's result) is inflated.
 */
public final class BrowserBinding implements ViewBinding, ViewGroupHolder {
    public final FrameLayout root;

    public BrowserBinding(FrameLayout root) {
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

    public static BrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_view_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrowserBinding bind(View rootView) {
        return new BrowserBinding((FrameLayout) rootView);
    }
}

/*
 * Binds the menu footer layout. inflate builds the view tree, optionally adds it to a parent, and
 * hands it to bind, which looks up the footer text view and fails at once when it is absent. The
 * root frame is exposed as both rootView and root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout menu_footer.xml. */
public class MenuFooterBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /** The same view as rootView. */
    public final android.widget.FrameLayout root;
    public final android.widget.TextView footerText;

    public MenuFooterBinding(android.widget.FrameLayout rootView, android.widget.TextView footerText) {
        this.rootView = rootView;
        this.root = rootView;
        this.footerText = footerText;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static MenuFooterBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated view gets no layout params from one and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static MenuFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards lets the layout take the parent's
        // layout params while still returning the inflated root rather than the parent. A null
        // parent is allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.menu_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuFooterBinding bind(View rootView) {
        android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footerText);
        if (footerText == null) {
            // The message names the missing resource ID, so a layout without footerText fails here
            // rather than later on a null view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.footerText));
        }
        // The layout's root must be a FrameLayout; any other root type throws ClassCastException.
        return new MenuFooterBinding((android.widget.FrameLayout) rootView, footerText);
    }
}

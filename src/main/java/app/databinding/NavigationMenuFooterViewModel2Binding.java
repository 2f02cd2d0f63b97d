/*
 * Binds a second footer layout into the same shape as the menu footer binding, so code that reads
 * a MenuFooterBinding can take either one. Its inflate repeats the lookup inline instead of
 * calling the superclass bind, which would build a plain MenuFooterBinding rather than this
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding of layout navigation_menu_footer_view_model2.xml; the footer binder reads it as a
 * {@link MenuFooterBinding}.
 */
public final class NavigationMenuFooterViewModel2Binding extends MenuFooterBinding {
    public NavigationMenuFooterViewModel2Binding(FrameLayout rootView, TextView footerText) {
        super(rootView, footerText);
    }

    public static NavigationMenuFooterViewModel2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_menu_footer_view_model2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView footerText = ViewBindings.findChildViewById(root, R.id.footerText);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.footerText));
        }
        // The root must be a FrameLayout. Returning the subclass lets callers keep its exact type.
        return new NavigationMenuFooterViewModel2Binding((FrameLayout) root, footerText);
    }
}

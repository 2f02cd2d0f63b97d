/*
 * Holds the views of a section header row: a divider and a title inside a frame root. Unlike the
 * other bindings, the constructor takes the divider before the root, so callers must keep that
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout navigation_menu_section_header_view_model2.xml. */
public final class NavigationMenuSectionHeaderViewModel2Binding implements ViewBinding {
    public final View divider;
    public final FrameLayout rootView;
    public final TextView title;

    public NavigationMenuSectionHeaderViewModel2Binding(View divider, FrameLayout rootView, TextView title) {
        this.divider = divider;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

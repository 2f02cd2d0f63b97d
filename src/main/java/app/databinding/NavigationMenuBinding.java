/*
 * Binds the navigation menu layout, a frame holding the menu's list and its loading indicator.
 * inflate builds the tree and hands it to bind, which looks up both children by ID in turn and
 * throws on the first one missing. A binding that is returned therefore always has both views
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout navigation_menu.xml. */
public class NavigationMenuBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /** The same view as rootView. */
    public final android.widget.FrameLayout root;
    public final androidx.recyclerview.widget.RecyclerView navigationMenuList;
    public final android.widget.ProgressBar navigationMenuLoadingIndicator;

    public NavigationMenuBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView navigationMenuList, android.widget.ProgressBar navigationMenuLoadingIndicator) {
        this.rootView = rootView;
        this.root = rootView;
        this.navigationMenuList = navigationMenuList;
        this.navigationMenuLoadingIndicator = navigationMenuLoadingIndicator;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static NavigationMenuBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view gets no layout params from one and is never attached.
        return inflate(inflater, null, false);
    }

    public static NavigationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the inflated root, not the parent, is what gets
        // bound. addView is called only when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.navigation_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationMenuBinding bind(View rootView) {
        androidx.recyclerview.widget.RecyclerView navigationMenuList = ViewBindings.findChildViewById(rootView, R.id.navigationMenuList);
        // The list is checked before the loading indicator, so when both are missing the message
        // names only navigationMenuList.
        if (navigationMenuList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigationMenuList));
        }
        android.widget.ProgressBar navigationMenuLoadingIndicator = ViewBindings.findChildViewById(rootView, R.id.navigationMenuLoadingIndicator);
        if (navigationMenuLoadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navigationMenuLoadingIndicator));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new NavigationMenuBinding((android.widget.FrameLayout) rootView, navigationMenuList, navigationMenuLoadingIndicator);
    }
}

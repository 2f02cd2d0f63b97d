/*
 * Binds the module activity's layout to typed fields. bind looks up five required children by id,
 * throws NullPointerException naming the first id that is missing, and passes them to the
 * constructor, which finds four more views the same way. inflate always inflates the layout
 * detached, adds it to parent only when asked, and then binds. rootView and root hold the same
 * root FrameLayout, which getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout activity_module.xml. */
public class ActivityModuleBinding implements ViewBinding {
    /**
     * bind casts the given view to FrameLayout, so a layout whose root has another type throws
     * ClassCastException.
     */
    public final android.widget.FrameLayout rootView;
    /** The same view as rootView. */
    public final android.widget.FrameLayout root;
    public final android.widget.FrameLayout overlayContainer;
    public final android.widget.FrameLayout moduleContent;
    public final com.google.android.material.bottomnavigation.BottomNavigationView tabBar;
    /**
     * This field is looked up under the id fragment_full_screen, not under an id matching its
     * name.
     */
    public final android.widget.FrameLayout fullScreenContainer;
    public final android.widget.FrameLayout lockContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.FrameLayout navigationMenuContainer;
    public final android.widget.FrameLayout userMenuContainer;

    /**
     * The constructor does more than store its arguments: it searches rootView for the toolbar,
     * the drawer and both menu containers, so it throws if any of them is missing even when every
     * argument is valid.
     */
    public ActivityModuleBinding(android.widget.FrameLayout rootView, android.widget.FrameLayout overlayContainer, android.widget.FrameLayout moduleContent, com.google.android.material.bottomnavigation.BottomNavigationView tabBar, android.widget.FrameLayout fullScreenContainer, android.widget.FrameLayout lockContainer) {
        this.rootView = rootView;
        this.root = rootView;
        this.overlayContainer = overlayContainer;
        this.moduleContent = moduleContent;
        this.tabBar = tabBar;
        this.fullScreenContainer = fullScreenContainer;
        this.lockContainer = lockContainer;
        // The type T of required is inferred from this field, so a view of another type under that
        // id throws ClassCastException at this assignment.
        this.toolbar = required(rootView, R.id.toolbar);
        this.drawerLayout = required(rootView, R.id.drawerLayout);
        this.navigationMenuContainer = required(rootView, R.id.navigationMenuContainer);
        this.userMenuContainer = required(rootView, R.id.userMenuContainer);
    }

    /**
     * findChildViewById searches the root's descendants and skips the root itself. The error
     * message names the id in the package:id/entry form returned by getResourceName.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityModuleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which it would return when attaching. Adding the view by hand afterwards keeps bind
        // working on that root.
        View root = inflater.inflate(R.layout.activity_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModuleBinding bind(View rootView) {
        // The lookups run in this fixed order, and the first missing id throws before any later id
        // is checked.
        android.widget.FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, R.id.overlay_container);
        if (overlayContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overlay_container));
        }
        android.widget.FrameLayout moduleContent = ViewBindings.findChildViewById(rootView, R.id.moduleContent);
        if (moduleContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.moduleContent));
        }
        com.google.android.material.bottomnavigation.BottomNavigationView tabBar = ViewBindings.findChildViewById(rootView, R.id.tabBar);
        if (tabBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabBar));
        }
        android.widget.FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_full_screen);
        if (fullScreenContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_full_screen));
        }
        android.widget.FrameLayout lockContainer = ViewBindings.findChildViewById(rootView, R.id.lockContainer);
        if (lockContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lockContainer));
        }
        return new ActivityModuleBinding((android.widget.FrameLayout) rootView, overlayContainer, moduleContent, tabBar, fullScreenContainer, lockContainer);
    }
}

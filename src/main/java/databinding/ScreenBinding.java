/*
 * Binds the screen layout, which has no children looked up by id. bind therefore only casts the
 * root to ConstraintLayout and throws ClassCastException for any other root type. inflate inflates
 * detached, adds the view to parent when asked, and then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/** View binding of layout screen.xml. */
public class ScreenBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /** The same view as rootView. */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ScreenBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // This is the same as inflate with a null parent and no attach, so the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenBinding bind(View rootView) {
        // There are no id lookups, so this never throws NullPointerException for a missing child.
        // The cast is the only check.
        return new ScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}

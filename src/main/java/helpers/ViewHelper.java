package helpers;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Sets the window-insets listener of a view (null removes it), as the binders do when they pad
 * their views for the system bars.
 */
public final class ViewHelper {
    public final void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

/*
 * Holds the browser control bar's container and its back, forward, open-in-browser and refresh
 * buttons exactly as passed in. It has no inflate or bind, so callers build it from views they
 * have already found.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout internal_browser_control_view_model.xml: the bar with back, forward,
 * open-in-browser and refresh buttons.
 */
public class BrowserControlBinding implements ViewBinding {
    public final LinearLayout container;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton openInBrowserButton;
    public final ImageButton refreshButton;

    public BrowserControlBinding(LinearLayout container, ImageButton backButton, ImageButton forwardButton,
            ImageButton openInBrowserButton, ImageButton refreshButton) {
        this.container = container;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.openInBrowserButton = openInBrowserButton;
        this.refreshButton = refreshButton;
    }

    @Override
    public View getRoot() {
        // getRoot returns the LinearLayout container, typed only as View.
        return container;
    }
}

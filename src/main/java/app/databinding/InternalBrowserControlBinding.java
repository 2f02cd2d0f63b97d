package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import databinding.BrowserControlBinding;

/**
 * The browser control bar as InternalBrowserControlBindingInflater builds it; the external
 * browser button is the open-in-browser button.
 */
public final class InternalBrowserControlBinding extends BrowserControlBinding {
    public final LinearLayout root;
    public final ImageButton externalBrowserButton;

    public InternalBrowserControlBinding(LinearLayout root, ImageButton backButton, ImageButton forwardButton,
            ImageButton externalBrowserButton, ImageButton refreshButton) {
        super(root, backButton, forwardButton, externalBrowserButton, refreshButton);
        this.root = root;
        this.externalBrowserButton = externalBrowserButton;
    }
}

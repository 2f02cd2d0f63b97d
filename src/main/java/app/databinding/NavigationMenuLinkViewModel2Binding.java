/*
 * Holds the views of one navigation menu link row: a linear root with an icon and a text block
 * holding a title and a subtitle. It has no inflate or bind of its own; whoever builds it must
 * pass every view to the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout navigation_menu_link_view_model2.xml: icon, title and subtitle. */
public final class NavigationMenuLinkViewModel2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout linkText;
    public final TextView title;
    public final TextView subtitle;

    public NavigationMenuLinkViewModel2Binding(LinearLayout rootView, ImageView icon, LinearLayout linkText,
            TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.linkText = linkText;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

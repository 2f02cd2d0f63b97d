package app.databinding;

import androidx.appcompat.widget.SearchView;

/** View binding of layout navigation_menu_section_heading_view_model2.xml (the menu's search row). */
public final class NavigationMenuSectionHeadingViewModel2Binding extends SearchBinding {
    public NavigationMenuSectionHeadingViewModel2Binding(SearchView root) {
        super(root);
    }
}

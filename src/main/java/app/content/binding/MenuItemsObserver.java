package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

/**
 * Registered on sectionItems. The incoming MenuSection list drives a full rebuild of the menu
 * section list.
 */
public final class MenuItemsObserver implements u4.l_2 {
    public final androidx.lifecycle.U_2 itemsLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuItemsObserver(androidx.lifecycle.U_2 mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.itemsLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list is accepted here, and buildSections treats it as no sections.
        List<androidx.lifecycle.t0_2> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.d(), (MenuLinkList) this.menuViewModel.linkItems.d(), list, (MenuFooter) this.menuViewModel.footerItems.d());
        this.itemsLiveData.k(sections);
        return h4.l_2.a;
    }
}

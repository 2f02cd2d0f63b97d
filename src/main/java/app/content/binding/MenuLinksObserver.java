package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

/**
 * Registered on footerItems, whatever the name says. The incoming value is the MenuFooter, and the
 * full section list is rebuilt from it.
 */
public final class MenuLinksObserver implements u4.l_2 {
    public final androidx.lifecycle.U_2 linksLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuLinksObserver(androidx.lifecycle.U_2 mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.linksLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuFooter menuFooter = (MenuFooter) obj;
        // Site config, link list and section list are read from the view model. The footer goes
        // last, matching buildSections' parameter order.
        List<androidx.lifecycle.t0_2> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.d(), (MenuLinkList) this.menuViewModel.linkItems.d(), (List) this.menuViewModel.sectionItems.d(), menuFooter);
        this.linksLiveData.k(sections);
        return h4.l_2.a;
    }
}

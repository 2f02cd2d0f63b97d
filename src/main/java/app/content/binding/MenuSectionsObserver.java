package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

/**
 * Registered on linkItems: rebuilds the whole menu section list whenever the link list changes and
 * hands the result to sectionsLiveData.
 */
public final class MenuSectionsObserver implements u4.l_2 {
    public final androidx.lifecycle.U_2 sectionsLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuSectionsObserver(androidx.lifecycle.U_2 mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.sectionsLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuLinkList menuLinkList = (MenuLinkList) obj;
        // Only the link list comes from the argument. Site config, sections and footer are read
        // from the view model, in buildSections' parameter order.
        List<androidx.lifecycle.t0_2> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.d(), menuLinkList, (List) this.menuViewModel.sectionItems.d(), (MenuFooter) this.menuViewModel.footerItems.d());
        this.sectionsLiveData.k(sections);
        return h4.l_2.a;
    }
}

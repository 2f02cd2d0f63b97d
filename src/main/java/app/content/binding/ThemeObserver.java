package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

/**
 * Registered on siteConfig. The incoming SiteConfig drives a full rebuild, and a null config makes
 * buildSections return the empty list.
 */
public final class ThemeObserver implements u4.l_2 {
    public final androidx.lifecycle.U_2 themeLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public ThemeObserver(androidx.lifecycle.U_2 mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.themeLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SiteConfig siteConfig = (SiteConfig) obj;
        List<androidx.lifecycle.t0_2> sections = this.menuViewModel.buildSections(siteConfig, (MenuLinkList) this.menuViewModel.linkItems.d(), (List) this.menuViewModel.sectionItems.d(), (MenuFooter) this.menuViewModel.footerItems.d());
        this.themeLiveData.k(sections);
        return h4.l_2.a;
    }
}

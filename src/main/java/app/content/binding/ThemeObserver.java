/*
 * Rebuilds the navigation-menu rows when the site config changes. It combines the new config with
 * the view model's current link list, sections and footer in buildSections and publishes the
 * result to the shared MediatorLiveData. A null config publishes an empty list.
 */
package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

public final class ThemeObserver implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData themeLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public ThemeObserver(androidx.lifecycle.MediatorLiveData mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.themeLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SiteConfig siteConfig = (SiteConfig) obj;
        List<androidx.lifecycle.ViewModel> sections = this.menuViewModel.buildSections(siteConfig, (MenuLinkList) this.menuViewModel.linkItems.getValue(), (List) this.menuViewModel.sectionItems.getValue(), (MenuFooter) this.menuViewModel.footerItems.getValue());
        this.themeLiveData.setValue(sections);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Rebuilds the navigation-menu rows when the link list changes, pairing it with the current site
 * config, sections and footer read from the view model. A null link list only drops the leading
 * link-list row from what buildSections returns. The section and footer rows still appear once a
 * site config is present.
 */
package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

public final class MenuLinkListObserver implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData sectionsLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuLinkListObserver(androidx.lifecycle.MediatorLiveData mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.sectionsLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuLinkList menuLinkList = (MenuLinkList) obj;
        List<androidx.lifecycle.ViewModel> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.getValue(), menuLinkList, (List) this.menuViewModel.sectionItems.getValue(), (MenuFooter) this.menuViewModel.footerItems.getValue());
        this.sectionsLiveData.setValue(sections);
        return kotlin.Unit.INSTANCE;
    }
}

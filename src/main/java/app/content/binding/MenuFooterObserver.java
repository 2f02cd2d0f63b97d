/*
 * One of four callbacks that rebuild the navigation-menu rows into a shared MediatorLiveData.
 * Along with the incoming footer, it reads the view model's current site config, link list and
 * sections at the moment it runs. Any of those still null is passed to buildSections as null, and
 * a missing site config yields an empty list.
 */
package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

/**
 * Registered on footerItems. The incoming value is the MenuFooter, and the full section list is
 * rebuilt from it.
 */
public final class MenuFooterObserver implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData sectionsLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuFooterObserver(androidx.lifecycle.MediatorLiveData mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.sectionsLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuFooter menuFooter = (MenuFooter) obj;
        List<androidx.lifecycle.ViewModel> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.getValue(), (MenuLinkList) this.menuViewModel.linkItems.getValue(), (List) this.menuViewModel.sectionItems.getValue(), menuFooter);
        this.sectionsLiveData.setValue(sections);
        return kotlin.Unit.INSTANCE;
    }
}

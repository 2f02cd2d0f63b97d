/*
 * Rebuilds the navigation-menu rows when the sections list changes. The new list is combined with
 * the view model's current site config, link list and footer through buildSections, and the result
 * replaces the value of the shared MediatorLiveData. Until the site config has a value, the
 * published list is empty.
 */
package app.content.binding;

import app.api.MenuFooter;
import app.api.MenuLinkList;
import app.site.SiteConfig;

import java.util.List;

public final class MenuItemsObserver implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData itemsLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuItemsObserver(androidx.lifecycle.MediatorLiveData mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.itemsLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        List<androidx.lifecycle.ViewModel> sections = this.menuViewModel.buildSections((SiteConfig) this.menuViewModel.siteConfig.getValue(), (MenuLinkList) this.menuViewModel.linkItems.getValue(), list, (MenuFooter) this.menuViewModel.footerItems.getValue());
        this.itemsLiveData.setValue(sections);
        return kotlin.Unit.INSTANCE;
    }
}

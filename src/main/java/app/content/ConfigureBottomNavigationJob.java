package app.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import model.CombinedFlow;
import navigation.BottomNavigationState;
import navigation.MenuIcon;
import navigation.MenuIcons;
import navigation.MenuItemClickReference;
import navigation.MenuItemConfiguration;
import navigation.NavigationViewModel;
import viewmodel.MenuItemViewModel;

/**
 * Suspend block that turns the menu item configurations into bottom navigation view models and
 * publishes them. It then publishes one combined state built from every item's state.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer$configureBottomNavigation$2", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureBottomNavigationJob extends n4.g_2 implements u4.p_2 {

    public final ContentInitializer initializer;
    public final ArrayList menuItemConfigurations;

    public ConfigureBottomNavigationJob(ContentInitializer initializer, ArrayList menuItemConfigurations, l4.e_2 continuation) {
        this.initializer = initializer;
        this.menuItemConfigurations = menuItemConfigurations;
        super(2, continuation);
    }

    @Override
    public final Object f(Object p0, Object p1) {
        return ((ConfigureBottomNavigationJob) (Object) create((E4.F_2) p0, (l4.e_2) p1)).invokeSuspend(h4.l_2.a);
    }

    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> completion) {
        return (l4.e_2<h4.l_2>) (l4.e_2) new ConfigureBottomNavigationJob(this.initializer, this.menuItemConfigurations, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.h_2.b(result);
        NavigationViewModel navigationViewModel = this.initializer.navigationViewModel;
        BottomNavigationState menuContainer = navigationViewModel.bottomNavigation;
        ArrayList menuItems = this.menuItemConfigurations;
        ArrayList<MenuItemViewModel> menuItems2 = new ArrayList<>(i4.i_2.s(menuItems));
        int size = menuItems.size();
        int i = 0;
        int index = 0;
        while (i < size) {
            Object item = menuItems.get(i);
            i++;
            // index follows the list position starting at 0. It can only go negative if the
            // counter overflows past Integer.MAX_VALUE items.
            int nextIndex = index + 1;
            if (index < 0) {
                i4.h_2.r();
                throw null;
            }
            MenuItem menuItem = ((MenuItemConfiguration) item).menuItem;
            String iconName = menuItem.iconName;
            // Icons are looked up by name. An unknown name leaves both icon resources null and
            // does not fail.
            MenuIcon image = (MenuIcon) ((Map) MenuIcons.byName).get(iconName);
            // Each click is routed to navigationViewModel's onClickSelectedMenuItem, which takes
            // the MenuItemViewModel.
            menuItems2.add(new MenuItemViewModel(index, menuItem.id, menuItem.title,
                    image != null ? Integer.valueOf(image.iconRes) : null,
                    image != null ? Integer.valueOf(image.selectedIconRes) : null,
                    new MenuItemClickReference(1, navigationViewModel, NavigationViewModel.class, "onClickSelectedMenuItem",
                    "onClickSelectedMenuItem(Lmodolabs/kurogo/viewmodel/MenuItemViewModel;)V", 0)));
            index = nextIndex;
        }
        // The item list is published first. menuItemState below is built from the same
        // configurations in the same order, so state and item positions match.
        menuContainer.menuItems.k(menuItems2);
        // Holds one state per configuration, in the same order as the view models above.
        ArrayList menuItemStates = new ArrayList<>(i4.i_2.s(menuItems));
        int stateCount = menuItems.size();
        int i2 = 0;
        while (i2 < stateCount) {
            Object item2 = menuItems.get(i2);
            i2++;
            menuItemStates.add(((MenuItemConfiguration) item2).state);
        }
        // Every item state goes into one CombinedFlow, and the result is posted as menuItemState.
        H4.f_2[] parameters = (H4.f_2[]) ((Collection) i4.m_2.J(menuItemStates)).toArray(new H4.f_2[0]);
        androidx.lifecycle.i_2 combinedMenuItemState = androidx.lifecycle.t_2.b(new CombinedFlow(parameters, 1));
        menuContainer.menuItemState.k(combinedMenuItemState);
        return h4.l_2.a;
    }
}

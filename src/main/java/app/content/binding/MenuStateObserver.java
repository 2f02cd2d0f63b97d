package app.content.binding;

import app.state.MenuState;

/**
 * Registered on menuEnabled. It recomputes the menu state from the new enabled value and
 * loadingFlag.
 */
public final class MenuStateObserver implements u4.l_2 {
    public final androidx.lifecycle.U_2 stateLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuStateObserver(androidx.lifecycle.U_2 mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.stateLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        v4.k_2.b(bool);
        // Unboxing throws NullPointerException if menuEnabled delivers null.
        boolean enabled = bool;
        // loadingFlag is compared with Boolean.TRUE, so a null flag and a false flag take the same
        // branch.
        MenuState state = NavigationMenuViewModel.resolveState(this.menuViewModel, enabled, v4.k_2.a(this.menuViewModel.loadingFlag.d(), Boolean.TRUE));
        this.stateLiveData.k(state);
        return h4.l_2.a;
    }
}

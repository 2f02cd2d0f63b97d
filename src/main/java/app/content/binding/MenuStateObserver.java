package app.content.binding;

import app.state.MenuState;

/**
 * Registered on menuEnabled. It recomputes the menu state from the new enabled value and
 * openFlag.
 */
public final class MenuStateObserver implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MediatorLiveData stateLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuStateObserver(androidx.lifecycle.MediatorLiveData mediatorLiveData, NavigationMenuViewModel navigationMenuViewModel) {
        this.stateLiveData = mediatorLiveData;
        this.menuViewModel = navigationMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        // Unboxing throws NullPointerException if menuEnabled delivers null.
        boolean enabled = bool;
        // openFlag is compared with Boolean.TRUE, so a null flag and a false flag take the same
        // branch.
        MenuState state = NavigationMenuViewModel.resolveState(this.menuViewModel, enabled, kotlin.jvm.internal.Intrinsics.areEqual(this.menuViewModel.openFlag.getValue(), Boolean.TRUE));
        this.stateLiveData.setValue(state);
        return kotlin.Unit.INSTANCE;
    }
}

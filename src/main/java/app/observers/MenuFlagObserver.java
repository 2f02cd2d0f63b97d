/*
 * Recomputes the menu state each time the loading flag changes, and writes
 * NavigationMenuViewModel.resolveState's result into the mediator live data.
 */
package app.observers;

import androidx.lifecycle.MediatorLiveData;

import app.content.binding.NavigationMenuViewModel;

/**
 * Observes the menu's loading flag: the menu state is resolved again from the availability and
 * the new flag.
 */
public final class MenuFlagObserver implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final MediatorLiveData stateLiveData;
    public final NavigationMenuViewModel menuViewModel;

    public MenuFlagObserver(int kind, MediatorLiveData stateLiveData, NavigationMenuViewModel menuViewModel) {
        this.kind = kind;
        this.stateLiveData = stateLiveData;
        this.menuViewModel = menuViewModel;
    }

    @Override
    public kotlin.Unit invoke(Object flag) {
        // A null or false menuEnabled counts as disabled, and a null or non-Boolean flag counts as
        // false, so neither case can fail on unboxing.
        boolean enabled = Boolean.TRUE.equals(menuViewModel.menuEnabled.getValue());
        stateLiveData.setValue(NavigationMenuViewModel.resolveState(menuViewModel, enabled, Boolean.TRUE.equals(flag)));
        return kotlin.Unit.INSTANCE;
    }
}

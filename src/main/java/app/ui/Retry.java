package app.ui;

import app.content.binding.NavigationMenuViewModel;

/** Retries loading the navigation menu: the menu goes back to its loading state. */
public final class Retry implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final NavigationMenuViewModel menuViewModel;
    public final int kind;

    public Retry(NavigationMenuViewModel menuViewModel, int kind) {
        this.menuViewModel = menuViewModel;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        menuViewModel.loadingFlag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui;

import app.content.binding.NavigationMenuViewModel;

/** Opens the navigation menu: the menu view model's flag (openFlag) is set, the drawer follows it. */
public final class OpenMenuAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final NavigationMenuViewModel menuViewModel;
    public final int kind;

    public OpenMenuAction(NavigationMenuViewModel menuViewModel, int kind) {
        this.menuViewModel = menuViewModel;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        menuViewModel.openFlag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

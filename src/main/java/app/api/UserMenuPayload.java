package app.api;

/** The stored menus answer: the user menu and the navigation menu, either may be absent. */
public final class UserMenuPayload {
    public final NavigationMenu navigation;
    public final UserMenuApiResponse user;

    public UserMenuPayload(NavigationMenu navigation, UserMenuApiResponse user) {
        this.navigation = navigation;
        this.user = user;
    }
}

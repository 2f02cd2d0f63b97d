package model;

import app.api.UserMenuApiResponse;
import usermenu.UserMenuPresenter;

/**
 * What opens the user menu when its toolbar button is pressed, as the user-menu button holds it:
 * a presenter of the menu, or the toolbar's user-menu controller (which opens its menu).
 */
public final class UserMenuController {
    private final UserMenuPresenter opener;

    public UserMenuController(UserMenuPresenter opener) {
        this.opener = opener;
    }

    /** Opens the user menu the site described. */
    public final void open(UserMenuApiResponse menu) {
        this.opener.present(menu);
    }

    /** The controller of what the session offers for the user menu (a presenter or a controller). */
    public static UserMenuController from(Object source) {
        if (source instanceof UserMenuController) {
            return (UserMenuController) source;
        }
        if (source instanceof UserMenuPresenter) {
            return new UserMenuController((UserMenuPresenter) source);
        }
        if (source instanceof app.toolbar.usermenu.UserMenuController) {
            app.toolbar.usermenu.UserMenuController controller = (app.toolbar.usermenu.UserMenuController) source;
            return new UserMenuController(menu -> controller.setOpen(true));
        }
        throw new IllegalArgumentException("Not a user menu controller: " + source);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UserMenuController && ((UserMenuController) other).opener.equals(this.opener));
    }

    @Override
    public int hashCode() {
        return this.opener.hashCode();
    }

    @Override
    public String toString() {
        return "UserMenuController(opener=" + this.opener + ")";
    }
}

/*
 * Runs as a no-argument callback that opens the stored site menu through the controller. When a
 * presenter is set, it then hands the same menu to that presenter. Equality covers all three
 * fields, so two handlers built from the same controller, presenter and menu compare equal.
 */
package usermenu;

import app.api.UserMenuApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.UserMenuController;

/**
 * What the user-menu button does when pressed: the controller opens the menu the site sent, and
 * the presenter shows it.
 */
public final class UserMenuHandler implements Function0<Unit> {
    public final UserMenuController controller;
    public final UserMenuPresenter presenter;
    public final UserMenuApiResponse menu;

    public UserMenuHandler(UserMenuController controller, UserMenuPresenter presenter, UserMenuApiResponse menu) {
        this.controller = controller;
        this.presenter = presenter;
        this.menu = menu;
    }

    @Override
    public final Unit invoke() {
        // The controller is called first and must be non-null; the presenter is optional, and
        // display is skipped when it is null.
        this.controller.open(this.menu);
        if (this.presenter != null) {
            this.presenter.present(this.menu);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMenuHandler)) {
            return false;
        }
        UserMenuHandler handler = (UserMenuHandler) other;
        // The presenter and menu may be null and are compared null-safely; the controller is
        // compared directly, so it must be set.
        return this.controller.equals(handler.controller) && java.util.Objects.equals(this.presenter, handler.presenter) && java.util.Objects.equals(this.menu, handler.menu);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.controller, this.presenter, this.menu);
    }

    @Override
    public String toString() {
        return "UserMenuHandler(controller=" + this.controller + ", presenter=" + this.presenter + ", menu=" + this.menu + ")";
    }
}

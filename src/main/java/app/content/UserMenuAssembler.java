/*
 * Builds the user menu button from three inputs: the user menu API response, a controller and a
 * badge. invoke converts the raw controller and badge through UserMenuController.from and
 * BadgeConfiguration.from, then runs the body in a fresh instance. The body picks the icon from
 * the current theme, takes the title and image from the response, and attaches a UserMenuHandler
 * that holds the controller, the initializer's presenter and the response.
 */
package app.content;

import com.google.android.material.color.MaterialColors;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import links.AppUrl;
import links.AppUrlParser;
import menu.UserMenuButton;
import model.Theme;
import app.R;
import app.api.UserMenuApiResponse;
import model.UserMenuController;
import navigation.BadgeConfiguration;
import usermenu.UserMenuHandler;
import usermenu.UserMenuPresenter;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$3", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class UserMenuAssembler extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public UserMenuApiResponse userMenuApiResponse;
    public UserMenuController userMenuController;
    public BadgeConfiguration badgeConfiguration;
    public final ContentInitializer initializer;

    public UserMenuAssembler(ContentInitializer initializer, Continuation continuation) {
        this.initializer = initializer;
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object menuResponse, Object controller, Object badge, Object completion) {
        // The session offers the menu's presenter (or controller) and the messaging badge; the
        // button holds them as a controller and a badge configuration.
        UserMenuApiResponse menuConfigs = (UserMenuApiResponse) menuResponse;
        Continuation continuation = (Continuation) completion;
        UserMenuAssembler userMenuAssembler = new UserMenuAssembler(this.initializer, continuation);
        userMenuAssembler.userMenuApiResponse = menuConfigs;
        userMenuAssembler.userMenuController = UserMenuController.from(controller);
        userMenuAssembler.badgeConfiguration = BadgeConfiguration.from(badge);
        return userMenuAssembler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserMenuApiResponse menuConfigs = this.userMenuApiResponse;
        UserMenuController menuController = this.userMenuController;
        BadgeConfiguration badgeConfiguration = this.badgeConfiguration;
        ContentInitializer initializer = this.initializer;
        // The theme is read from the repository's current value on each call, so a theme change
        // shows only when a new input arrives; a missing theme is allowed.
        Theme theme = (Theme) Theme.repository.currentTheme.getValue();
        UserMenuPresenter menuPresenter = initializer.userMenuPresenter;
        // The response, presenter and badge configuration must be non-null; menuController is not
        // checked and may reach the handler as null.
        Intrinsics.checkNotNullParameter(menuConfigs, "userMenuApiResponse");
        Intrinsics.checkNotNullParameter(menuPresenter, "userMenuPresenter");
        Intrinsics.checkNotNullParameter(badgeConfiguration, "badgeConfiguration");
        // The first icon resource is used only when a theme exists and its navigation bar color
        // passes MaterialColors.isColorLight.
        int iconId = (theme != null && MaterialColors.isColorLight(theme.colors.navigationBarColor)) ? R.drawable.ic_user_menu_dark : R.drawable.ic_user_menu_light;
        String title = menuConfigs.displayName;
        // displayName comes first; name is used only when displayName is null, and if both are
        // null the title is null.
        if (title == null) {
            title = menuConfigs.name;
        }
        AppUrl imageUrl = AppUrlParser.parse(menuConfigs.imageUrl);
        // An image URL that does not parse gives a null web URL, so the icon then has the drawable
        // id and no remote image.
        UserMenuButton.Icon icon = new UserMenuButton.Icon(iconId, imageUrl != null ? imageUrl.toWebUrl() : null);
        return new UserMenuButton(title, icon, badgeConfiguration, new UserMenuHandler(menuController, menuPresenter, menuConfigs));
    }
}

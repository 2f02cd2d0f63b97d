/*
 * Builds a view-layer object by type code: 0 a BrowserViewModel, 1 a UserMenuController, 2 a
 * MessagePresenter over a SnackbarDelegate, and any other code a ContextHelper. Each call
 * constructs a new object. Actions that run later, such as opening a URL, clicking a menu link or
 * updating the app-lock splash, are passed as bound references or provider objects, not as
 * results.
 */
package app.dependencies;

import app.activity.ActivityActionHelper;
import app.content.UrlOpener;
import app.browser.BrowserViewModel;
import app.delegates.DelegateProvider;
import app.helpers.ContextHelper;
import app.inject.ActivityProvider;
import app.messages.MessagePresenter;
import app.messages.SnackbarDelegate;
import app.toolbar.usermenu.MenuLinkHandler;
import app.toolbar.usermenu.UserMenuController;

public final class ViewModelProvider implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final EntryPointDependencies component;


    public ViewModelProvider(EntryPointDependencies component, int type) {
        this.type = type;
        this.component = component;
    }


    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // UrlOpener.open is passed as a one-argument reference taking a String. The scope,
                // flows and helpers come straight from the component.
                return new BrowserViewModel(component.scope, component.appEnvironment(), component.activityProvider(), component.eventFlow, (ActivityActionHelper) component.actionHelperProvider.getValue(), component.displayMessageFlow(), component.browserStateFlow, component.browserEventFlow, new EntryPointDependencies.OpenUrlReference(1, (UrlOpener) component.urlOpenerProvider.getValue(), UrlOpener.class, "open", "open(Ljava/lang/String;)V", 0), new BrowserViewModelCallback(component), new EntryPointDependencies.BrowserLaunchBlock(component, null), component.bsmButtonDependencies());
            }
            case 1: {
                EntryPointDependencies.OnClickMenuLinkReference onClickMenuLink = new EntryPointDependencies.OnClickMenuLinkReference(1, (MenuLinkHandler) component.menuLinkHandlerProvider.getValue(), MenuLinkHandler.class, "onClickMenuLink", "onClickMenuLink(Lmodolabs/kurogo/api/updated/MenuLink;)V", 0);
                // AppStateProvider kind 3 supplies the current login workflow title, or null when
                // there is no workflow. The controller reads it when it invokes the provider, not
                // at construction.
                return new UserMenuController(component.scope, component.appEnvironment(), new UserMenuActivityReference(1, component.activityProvider(), ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0), onClickMenuLink, new AppStateProvider(component, 3), new DelegateProvider(component, 2), new UpdateAppLockSplashReference(1, component, EntryPointDependencies.class, "updateAppLockSplashForUserMenu", "updateAppLockSplashForUserMenu(Z)V", 0));
            }
            case 2: {
                // The snackbar delegate and the presenter both use the activity provider; the
                // presenter reaches it through a suspend getActivity reference.
                SnackbarDelegate snackbarDelegate = new SnackbarDelegate(component.context, component.activityProvider(), component.eventFlow);
                EntryPointDependencies.SnackbarActivityReference activityReference = new EntryPointDependencies.SnackbarActivityReference(1, component.activityProvider(), ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                return new MessagePresenter(snackbarDelegate, activityReference);
            }
            default: {
                // Code 3 and any other code build a ContextHelper over the app context and
                // environment.
                return new ContextHelper(this.component.context, this.component.appEnvironment());
            }

        }
    }

}

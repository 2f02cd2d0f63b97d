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
                EntryPointDependencies entryPointDependencies = this.component;
                return new BrowserViewModel(entryPointDependencies.scope, entryPointDependencies.appEnvironment(), entryPointDependencies.activityProvider(), entryPointDependencies.eventFlow, (ActivityActionHelper) entryPointDependencies.actionHelperProvider.getValue(), entryPointDependencies.displayMessageFlow(), entryPointDependencies.browserStateFlow, entryPointDependencies.browserEventFlow, new EntryPointDependencies.OpenUrlReference(1, (UrlOpener) entryPointDependencies.urlOpenerProvider.getValue(), UrlOpener.class, "open", "open(Ljava/lang/String;)V", 0), new BrowserViewModelCallback(entryPointDependencies), new EntryPointDependencies.BrowserLaunchBlock(entryPointDependencies, null), entryPointDependencies.bsmButtonDependencies());
            }
            case 1: {
                EntryPointDependencies entryPointDependencies1 = this.component;
                EntryPointDependencies.OnClickMenuLinkReference onClickMenuLink = new EntryPointDependencies.OnClickMenuLinkReference(1, (MenuLinkHandler) entryPointDependencies1.menuLinkHandlerProvider.getValue(), MenuLinkHandler.class, "onClickMenuLink", "onClickMenuLink(Lmodolabs/kurogo/api/updated/MenuLink;)V", 0);
                return new UserMenuController(entryPointDependencies1.scope, entryPointDependencies1.appEnvironment(), new UserMenuActivityReference(1, entryPointDependencies1.activityProvider(), ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0), onClickMenuLink, new AppStateProvider(entryPointDependencies1, 3), new DelegateProvider(entryPointDependencies1, 2), new UpdateAppLockSplashReference(1, entryPointDependencies1, EntryPointDependencies.class, "updateAppLockSplashForUserMenu", "updateAppLockSplashForUserMenu(Z)V", 0));
            }
            case 2: {
                EntryPointDependencies entryPointDependencies2 = this.component;
                SnackbarDelegate snackbarDelegate = new SnackbarDelegate(entryPointDependencies2.context, entryPointDependencies2.activityProvider(), entryPointDependencies2.eventFlow);
                EntryPointDependencies.SnackbarActivityReference activityReference = new EntryPointDependencies.SnackbarActivityReference(1, entryPointDependencies2.activityProvider(), ActivityProvider.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                return new MessagePresenter(snackbarDelegate, activityReference);
            }
            default: {
                return new ContextHelper(this.component.context, this.component.appEnvironment());
            }

        }
    }

}

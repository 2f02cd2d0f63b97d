package app.content;

import kotlinx.coroutines.CoroutineScope;
import navigation.NavigationViewModel;
import usermenu.UserMenuPresenter;

/**
 * The parts of the content manager (MultiContentManager, the one implementation) that its
 * start-up coroutines read.
 */
public abstract class ContentInitializer implements ContentInitializerSteps {
    public final CoroutineScope scope;
    /** The bottom navigation: one item per tab, and the selected tab. */
    public final NavigationViewModel navigationViewModel;
    public final UserMenuPresenter userMenuPresenter;

    protected ContentInitializer(CoroutineScope scope, NavigationViewModel navigationViewModel, UserMenuPresenter userMenuPresenter) {
        this.scope = scope;
        this.navigationViewModel = navigationViewModel;
        this.userMenuPresenter = userMenuPresenter;
    }
}

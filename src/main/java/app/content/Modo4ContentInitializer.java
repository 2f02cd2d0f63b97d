package app.content;

import app.content.binding.ContentTabBottomNavigationViewModel;
import app.presenter.ContentPresenter;
import app.site.SiteRequestRepository;
import kotlinx.coroutines.CoroutineScope;
import navigation.NavigationViewModel;
import usermenu.UserMenuPresenter;

/**
 * The content manager as its initialize coroutines see it: the modal presenter closed on a site
 * request, the pipelines switched by the bottom navigation, and the actions it dispatches.
 */
public abstract class Modo4ContentInitializer extends ContentInitializer implements Modo4ContentInitializerSteps {
    public final ContentPresenter modalContentPresenter;
    public final SiteRequestRepository siteRequestRepository;
    public final Multi multiContent;
    public final ContentTabBottomNavigationViewModel contentTabBottomNavigationViewModel;

    protected Modo4ContentInitializer(CoroutineScope scope, NavigationViewModel navigationViewModel, UserMenuPresenter userMenuPresenter,
            ContentPresenter modalContentPresenter, SiteRequestRepository siteRequestRepository, Multi multiContent,
            ContentTabBottomNavigationViewModel contentTabBottomNavigationViewModel) {
        super(scope, navigationViewModel, userMenuPresenter);
        this.modalContentPresenter = modalContentPresenter;
        this.siteRequestRepository = siteRequestRepository;
        this.multiContent = multiContent;
        this.contentTabBottomNavigationViewModel = contentTabBottomNavigationViewModel;
    }
}

package app.dependencies;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.content.ConnectivityMessageViewModel;
import app.content.ContentNavigator;
import app.content.ContentPipelineController;
import app.location.LocationCache;
import app.login.LoginPresenter;

import welbemex.kurogo.application.KurogoApplication;
import welbemex.kurogo.dependencies.EntryPointDependenciesImpl;

/**
 * The container DependenciesHolder creates: EntryPointDependenciesImpl plus the parts that the
 * providers taking a DependencyContainer build (pipelines, login presenters, site state,
 * downloads). Each lazy part is built on first use by the provider and kind named beside it.
 */
public class DependencyContainer extends EntryPointDependenciesImpl {
    public final CoroutineScope coroutineScope;
    public final Context appContext;
    /** True while the device has a network, re-emitted on every change. */
    public final Flow<Boolean> networkStatus;
    /** True until the first hello answer has been handled (the api sequencer's loading state). */
    public final MutableStateFlow<Boolean> loadingState;
    private SiteState siteState;

    public final EntryPointDependencies.Provider primaryRequestPipeline = new EntryPointDependencies.Provider(new ContentProvider(this, 0));
    public final EntryPointDependencies.Provider requestEvents = new EntryPointDependencies.Provider(new ContentProvider(this, 1));
    public final EntryPointDependencies.Provider externalLoginPresenter = new EntryPointDependencies.Provider(new ContentProvider(this, 2));
    public final EntryPointDependencies.Provider appConfiguration = new EntryPointDependencies.Provider(new ContentProvider(this, 3));
    public final EntryPointDependencies.Provider connectivityMessageViewModel = new EntryPointDependencies.Provider(new ResetProvider(this, 0));
    public final EntryPointDependencies.Provider navigationEvents = new EntryPointDependencies.Provider(new ResetProvider(this, 1));
    public final EntryPointDependencies.Provider internalLoginPresenter = new EntryPointDependencies.Provider(new ResetProvider(this, 2));
    public final EntryPointDependencies.Provider navigationMenuViewModel = new EntryPointDependencies.Provider(new ResetProvider(this, 3));
    public final EntryPointDependencies.Provider activityLauncher = new EntryPointDependencies.Provider(new NavigationProvider(this, 0));
    public final EntryPointDependencies.Provider multiContentController = new EntryPointDependencies.Provider(new NavigationProvider(this, 1));
    public final EntryPointDependencies.Provider currentContentHolder = new EntryPointDependencies.Provider(new NavigationProvider(this, 2));
    public final EntryPointDependencies.Provider externalAuthFlow = new EntryPointDependencies.Provider(new NavigationProvider(this, 3));
    public final EntryPointDependencies.Provider appCache = new EntryPointDependencies.Provider(new NavigationProvider(this, 4));
    public final EntryPointDependencies.Provider communicateRepository = new EntryPointDependencies.Provider(new DependencyProvider(this, 1));
    public final EntryPointDependencies.Provider defaultPreferences = new EntryPointDependencies.Provider(new DependencyProvider(this, 5));
    public final EntryPointDependencies.Provider secondaryRequestPipeline = new EntryPointDependencies.Provider(new StackProvider(this, 0));
    public final EntryPointDependencies.Provider contentNavigator = new EntryPointDependencies.Provider(new StackProvider(this, 1));
    public final EntryPointDependencies.Provider badgeRepository = new EntryPointDependencies.Provider(new StackProvider(this, 2));
    public final EntryPointDependencies.Provider contentDownloadHandler = new EntryPointDependencies.Provider(new ServiceProvider(this, 0));
    public final EntryPointDependencies.Provider webContentLoader = new EntryPointDependencies.Provider(new ServiceProvider(this, 1));
    public final EntryPointDependencies.Provider navigationState = new EntryPointDependencies.Provider(new ServiceProvider(this, 2));
    public final EntryPointDependencies.Provider browserViewModel = new EntryPointDependencies.Provider(new ServiceProvider(this, 3));
    public final EntryPointDependencies.Provider downloadNotifier = new EntryPointDependencies.Provider(new ViewDependencyProvider(this, 0));
    public final EntryPointDependencies.Provider kgoBridge = new EntryPointDependencies.Provider(() -> new AppResources((app.resources.AndroidResourceProvider) new ViewDependencyProvider(this, 1).invoke()));
    public final EntryPointDependencies.Provider contentRequestDispatcher = new EntryPointDependencies.Provider(new ViewDependencyProvider(this, 2));
    public final EntryPointDependencies.Provider siteManager = new EntryPointDependencies.Provider(new ViewDependencyProvider(this, 3));
    public final EntryPointDependencies.Provider preferenceCache = new EntryPointDependencies.Provider(() -> new app.api.PreferenceCache(new app.api.AppPreferencesFactory(3)));
    /** The hello's authentication (the site's login settings and the user's login state), as each hello is answered. */
    public final EntryPointDependencies.Provider authEvents = new EntryPointDependencies.Provider(() -> {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> authenticationOf =
                (config, continuation) -> config == null ? null : ((app.api.AppConfig) config).authentication;
        return kotlinx.coroutines.flow.FlowKt.mapNotNull((Flow) apiSequencer().appConfigFlow, authenticationOf);
    });
    public final EntryPointDependencies.Provider badgeSource = new EntryPointDependencies.Provider(() -> new app.badge.BadgeSource(scope()));
    public final EntryPointDependencies.Provider tracker = new EntryPointDependencies.Provider(() -> new app.tracking.Tracker(context()));
    public final EntryPointDependencies.Provider downloadManager = new EntryPointDependencies.Provider(() -> new app.download.DownloadManager(context()));
    public final EntryPointDependencies.Provider fileStorage = new EntryPointDependencies.Provider(() -> new app.files.FileStorage(context()));
    public final EntryPointDependencies.Provider requestRunner = new EntryPointDependencies.Provider(() -> new app.network.HttpRequestRunner(app.network.HttpClients.getClient()));
    public final EntryPointDependencies.Provider locationCache = new EntryPointDependencies.Provider(() -> new LocationCache(context()));
    public final EntryPointDependencies.Provider viewModelDependencies = new EntryPointDependencies.Provider(() -> new app.content.binding.ViewModelDependencies(
            scope(), getKgoBridge(), this.lifecycleMonitor, this.eventFlow,
            new app.messages.TransientMessageHelper(this.displayMessages),
            getSiteState().siteTheme, getSiteState().cachedPageUpdates, getSiteState().updatedContentMessageRequests,
            new SessionInfo(this), new SessionState(this.statusFlow()),
            new SessionSettings(this.manifestConfig()),
            new app.accessibility.AccessibilityInteractor(context())));

    public DependencyContainer(KurogoApplication application) {
        super(application);
        this.coroutineScope = this.scope;
        this.appContext = this.context;
        this.networkStatus = new NetworkStatus(this.context);
        this.loadingState = apiSequencer().loadingState;
        // The external login's token is fetched as soon as a hello offers one.
        externalAuthFlow.getValue();
    }

    // ---- The container's own parts

    /** The app's resources, as theme fallbacks and as strings (ViewDependencyProvider kind 1). */
    public final AppResources getKgoBridge() {
        return (AppResources) kgoBridge.getValue();
    }

    /** Built on first use from the api sequencer's hello and login state. */
    public final synchronized SiteState getSiteState() {
        if (siteState == null) {
            siteState = new SiteState(apiSequencer(), this.coroutineScope);
        }
        return siteState;
    }

    public final LocationCache getLocationCache() {
        return (LocationCache) locationCache.getValue();
    }

    /** The site's configuration (theme) the content stacks are drawn with, once it is known. */
    public final Flow getContentStackFlow() {
        return getSiteState().siteTheme;
    }

    /** The tab pipelines' controller (the content router). */
    public final ContentPipelineController getContentRouter() {
        return contentPipelineController();
    }

    /** Same as getContentRouter(). */
    public final ContentPipelineController contentPipeline() {
        return contentPipelineController();
    }

    public final LoginPresenter getInternalLoginPresenter() {
        return (LoginPresenter) internalLoginPresenter.getValue();
    }

    public final LoginPresenter getExternalLoginPresenter() {
        return (LoginPresenter) externalLoginPresenter.getValue();
    }

    public final ContentNavigator compositeContentNavigator() {
        return (ContentNavigator) contentNavigator.getValue();
    }

    public final ConnectivityMessageViewModel connectivityMessages() {
        return (ConnectivityMessageViewModel) connectivityMessageViewModel.getValue();
    }

    /** A content stack for a tab (modal: in the secondary pipeline) named name. */
    public final Object createContentStack(boolean modal, String name) {
        return newContentStack(modal, name);
    }

    /**
     * The request pipeline a content controller runs in: the secondary (modal) one for modal
     * content, else the primary (tab) one. A pending initial request is posted to its requests.
     */
    public final Object buildContentPipeline(ContentController controller, Object initialRequest, boolean modal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        Object pipeline = modal ? secondaryRequestPipeline.getValue() : primaryRequestPipeline.getValue();
        if (initialRequest != null) {
            ((app.events.EventBus) requestEvents.getValue()).post(initialRequest);
        }
        return pipeline;
    }

    /**
     * Waits until the tab at the index of the continuation's owner call is selected (the
     * Kotlin pollUntilReady); resumed by WaitForTabChangeContinuation.
     */
    public static Object pollUntilReady(DependencyContainer owner, int tabIndex, kotlin.coroutines.Continuation continuation) {
        return owner.pollUntilReady(tabIndex, continuation);
    }

    /** Flows of the site's state: configuration, menus, navigation, login state. */
    public static final class SiteState {
        /** The current app.api.SiteConfiguration (theme): the sequencer's, null until the site config is loaded. */
        public final StateFlow<Object> siteConfig;
        /** The hello navigation (tabs), null until hello is answered. */
        public final StateFlow<Object> navigation;
        /** The login state of the user. */
        public final StateFlow<Object> authState;
        /** The communicate (messaging) configuration, null while there is none. */
        public final MutableStateFlow<Object> communicateConfig = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        /** The site's navigation menus, each as it arrives. */
        public final app.api.SiteConfigurationSource siteConfigurations;
        public final Flow siteTheme;
        public final kotlinx.coroutines.flow.MutableSharedFlow cachedPageUpdates = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        public final kotlinx.coroutines.flow.MutableSharedFlow updatedContentMessageRequests = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public SiteState(app.api.ApiSequencer sequencer, CoroutineScope scope) {
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> navigationOf =
                    (config, continuation) -> config == null ? null : ((app.api.AppConfig) config).navigation;
            this.navigation = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map((Flow) sequencer.appConfigFlow, navigationOf), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), null);
            this.authState = (StateFlow) sequencer.getAuthState();
            this.siteConfig = (StateFlow) sequencer.siteConfig;
            this.siteTheme = kotlinx.coroutines.flow.FlowKt.filterNotNull(siteConfig);
            this.siteConfigurations = new app.api.SiteConfigurationSource(sequencer.menus);
        }
    }
}

/*
 * Holds the process-wide state and lazily built services that activities and the provider classes
 * read: hot flows for events, messages, location answers and session status, plus Provider fields
 * that each build one part on first getValue() and hand the same instance out afterwards.
 * Subclasses supply the abstract screen and navigation operations. Accessor methods cast Provider
 * values to their types, so the first call to one builds that part and anything it reads. Nested
 * reference classes adapt container methods to Kotlin function types and interfaces by calling
 * their bound receiver; nested flows filter or map a source flow; suspend blocks pass events on or
 * react to a finished login.
 */
package app.dependencies;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.cache.CacheSettings;
import app.content.ConnectivityMessageViewModel;
import app.content.ContentCoordinator;
import app.content.ContentNavigator;
import app.content.ContentScreenState;
import app.content.binding.ScreenViewModel;
import app.login.LoginSettings;
import app.search.SearchResult;
import app.site.SiteRepository;
import app.tabs.TabConfiguration;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.api.ApiEvent;
import app.api.ApiSequencer;
import app.content.ContentPipelineController;
import app.content.ContentRequest;
import app.content.MultiContentManager;
import app.content.UrlOpener;
import app.content.binding.LockViewModel;
import app.content.binding.PipelineDelegateFactory;
import app.content.binding.ScreenType;
import app.buttons.BsmButtonDependencies;
import app.config.JsonConverter;
import app.config.ManifestConfig;
import app.display.DisplayMessage;
import app.environment.AppEnvironment;
import app.errors.ContentRequestErrorHandler;
import app.inject.ActivityProvider;
import app.keys.KeyManager;
import app.location.LocationProviderLocationRepository;
import app.location.LocationRequestConfig;
import app.login.CookieRepository;
import app.login.LoginResponseHandler;
import app.messages.DisplaySettings;
import app.presentation.ContentRequestHandler;
import app.renvitro.RenviTro;
import app.settings.GlobalSettings;
import app.token.TokenSource;
import app.toolbar.usermenu.MenuLinkHandler;
import app.url.RenviTroFactory;
import app.workflow.WorkflowState;

import welbemex.kurogo.application.KurogoApplication;

/**
 * Application-wide services exposed to entry points. DependenciesHolder hands out one
 * DependencyContainer per process under this type.
 *
 * Besides the 17 entry-point methods (implemented by EntryPointDependenciesImpl) it holds the
 * parts the Java providers build and read: each provider field is built on first use by the
 * provider class and kind named beside it, and then shared.
 */
public abstract class EntryPointDependencies {
    public abstract void dismissDialog();

    /** From now on deep links are handed to the container and shown as menu content. */
    public abstract void enableDeepLinks();

    public abstract SearchResult getCurrentSearchResult();

    /** From now on the focused view of an activity that pauses loses its focus. */
    public abstract void clearFocusOnPause();

    public abstract ContentNavigator getContentNavigator();

    /**
     * The messaging locator (messagingServiceLocator() here), whose scope handles app links.
     */
    public abstract app.content.MessagingServiceLocator getMessagingServiceLocator();

    /**
     * Read by updateAppLockSplashForUserMenu on each call; false there always clears the lock
     * screen.
     */
    public abstract boolean getShouldObscureScreen();

    public abstract void refresh();

    public abstract TabConfiguration getTabConfiguration();

    public abstract LoginSettings getSettings();

    public abstract ContentCoordinator getContentCoordinator();

    public abstract SiteRepository getSiteRepository();

    public abstract ContentScreenState getContentScreenState();

    public abstract ConnectivityMessageViewModel getConnectivityMessages();

    public abstract CacheSettings getCacheConfiguration();

    /**
     * Its lockScreen flow is set by updateAppLockSplashForUserMenu and by StateUpdater.
     */
    public abstract ScreenViewModel getScreenViewModel();

    /**
     * The activity-result and event flow (eventFlow here).
     */
    public abstract EventFlow getActivityEvents();

    // ---- Also implemented by EntryPointDependenciesImpl

    /** The page the user was on when a login started, or null. */
    public abstract RenviTro getLoginReferrer();

    /**
     * Called by ExternalLoginBlock when no login referrer is stored, and by
     * ShowLoginSplashReference.
     */
    public abstract void showLoginSplash();

    /** Shows the request, on the given tab once it is selected when the index is not null. */
    public abstract void requestSwitchTab(Integer tabIndex, ContentRequest request);

    // ---- State

    public final KurogoApplication application;
    /**
     * The application context, or the application itself when getApplicationContext() returns
     * null; every context-based lazy part receives this value.
     */
    public final Context context;
    /** Work of the container outlives activities: it runs on the process scope. */
    public final CoroutineScope scope;
    /** Activity results and container events (ActivityResultEvent, SessionEvent, ...). */
    public final EventFlow eventFlow = new EventFlow();
    /**
     * One converter created with the container and shared by all its readers.
     */
    public final JsonConverter jsonConverter = new JsonConverter();
    /**
     * Starts as null; being a StateFlow it holds only the newest browser state and skips a value
     * equal to the current one.
     */
    public final MutableStateFlow browserStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * No replay, so late collectors miss earlier events; up to 16 wait for slow collectors, after
     * which emit suspends and tryEmit returns false rather than dropping any.
     */
    public final MutableSharedFlow browserEventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** Location answers: fresh only, from the memory cache, from the stored cache. */
    public final MutableStateFlow locationResponseFlowNoCache = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Replay 1 and no extra buffer: a new collector gets the last memory-cache answer at once, and
     * with a slow collector a second emit waits until the first has been taken.
     */
    public final MutableSharedFlow locationResponseFlowMemCache = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /**
     * Same shape as the memory-cache flow, for answers from the stored cache.
     */
    public final MutableSharedFlow locationResponseFlowDbCache = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** Messages shown to the user (snackbars). */
    public final MutableSharedFlow<DisplayMessage> displayMessages = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** True while a user session (login) is active. */
    public final MutableStateFlow<Boolean> status = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Layout states of the module activity's root view. */
    public final MutableStateFlow<Object> rootViewState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /** The activity monitor of the process, registered with the application. */
    public final app.lifecycle.ActivityLifecycleMonitor lifecycleMonitor;
    /**
     * Created with the container and never replaced, so every reader of messagingComponent() sees
     * one openRequestFlow.
     */
    public final MessagingComponent messagingComponent = new MessagingComponent();

    // ---- Lazily built parts

    public final Provider actionHelperProvider = new Provider(new ComponentProvider(this, 0));
    /**
     * Each Provider here wraps one provider class and kind; nothing runs until the first
     * getValue(), and later reads return that same object. A provider that reads other Providers
     * builds them in turn on its own first use.
     */
    public final Provider loginLogoutResponseFlowProvider = new Provider(new ComponentProvider(this, 1));
    public final Provider externalLoginSessionProvider = new Provider(new ComponentProvider(this, 2));
    public final Provider apiSequencerProvider = new Provider(new ComponentProvider(this, 3));
    public final Provider contentPipelineControllerProvider = new Provider(new ModuleProvider(this, 0));
    public final Provider scopedJobRunnerProvider = new Provider(new ModuleProvider(this, 1));
    public final Provider contentRequestErrorHandlerProvider = new Provider(new ModuleProvider(this, 2));
    public final Provider bsmButtonDependenciesProvider = new Provider(new EntryPointServiceProvider(this, 0));
    public final Provider messagingServiceLocatorProvider = new Provider(new EntryPointServiceProvider(this, 1));
    public final Provider loginResponseHandlerProvider = new Provider(new EntryPointServiceProvider(this, 2));
    public final Provider apiRequesterProvider = new Provider(new EntryPointServiceProvider(this, 3));
    public final Provider browserViewModelProvider = new Provider(new ViewModelProvider(this, 0));
    public final Provider userMenuControllerProvider = new Provider(new ViewModelProvider(this, 1));
    public final Provider messagePresenterProvider = new Provider(new ViewModelProvider(this, 2));
    public final Provider contextHelperProvider = new Provider(new ViewModelProvider(this, 3));
    public final Provider responseHandlerChainProvider = new Provider(new UiProvider(this, 0));
    public final Provider linkHandlerProvider = new Provider(new UiProvider(this, 1));
    public final Provider keyManagerProvider = new Provider(new UiProvider(this, 2));
    public final Provider loginWorkflowFlowProvider = new Provider(new AppStateProvider(this, 0));
    public final Provider manifestConfigProvider = new Provider(new AppStateProvider(this, 1));
    /** The content manager of the module activity (the navigator). */
    public final Provider navigatorProvider = new Provider(new AppStateProvider(this, 2));
    /** Same pipeline as DependencyContainer.primaryRequestPipeline. */
    public final Provider contentRequestPipelineProvider = new Provider(() -> ((DependencyContainer) this).primaryRequestPipeline.getValue());
    /** Same controller as DependencyContainer.multiContentController. */
    public final Provider multiContentControllerProvider = new Provider(() -> ((DependencyContainer) this).multiContentController.getValue());
    /** Same view model as DependencyContainer.navigationMenuViewModel. */
    public final Provider navigationMenuViewModelProvider = new Provider(() -> ((DependencyContainer) this).navigationMenuViewModel.getValue());
    /** Same cache as DependencyContainer.preferenceCache. */
    public final Provider preferenceCacheProvider = new Provider(() -> ((DependencyContainer) this).preferenceCache.getValue());
    /**
     * These initializers call context() and scope() when first read, not at construction, so they
     * see the values the constructor set.
     */
    public final Provider appEnvironmentProvider = new Provider(() -> new AppEnvironment(context()));
    public final Provider cookieRepositoryProvider = new Provider(() -> new CookieRepository(context()));
    public final Provider displaySettingsProvider = new Provider(() -> new DisplaySettings(context()));
    public final Provider globalSettingsProvider = new Provider(() -> new GlobalSettings(context()));
    /**
     * Given the same status flow every other reader of the container uses.
     */
    public final Provider introFlowProvider = new Provider(() -> new app.content.binding.IntroFlow(scope(), this.status));
    /**
     * Receives the container's eventFlow itself, as does the session response listener factory
     * below.
     */
    public final Provider workflowLogoutErrorFlowProvider = new Provider(() -> new app.workflow.WorkflowLogoutErrorFlow(this.eventFlow));
    /**
     * Building this reads contentRequestHandler(), so the content request handler is built first
     * if it is not yet.
     */
    public final Provider menuLinkHandlerProvider = new Provider(() -> new MenuLinkHandler(scope(), this.contentRequestHandler()));
    public final Provider remoteDataSourceProvider = new Provider(() -> new app.remote.RemoteDataSource(context()));
    public final Provider sessionResponseListenerFactoryProvider = new Provider(() -> new app.settings.SessionResponseListenerFactory(this.eventFlow));
    public final Provider tokenSourceProvider = new Provider(() -> new TokenSource(context()));
    public final Provider urlOpenerProvider = new Provider(() -> new UrlOpener(context()));
    public final Provider pipelineDelegateFactoryProvider = new Provider(() -> new PipelineDelegateFactory(scope()));
    /**
     * Content and action requests get two separate handler objects on the same scope; a request
     * shown through one does not pass through the other.
     */
    public final Provider contentRequestHandlerProvider = new Provider(() -> new ContentRequestHandler(scope()));
    public final Provider actionRequestHandlerProvider = new Provider(() -> new ContentRequestHandler(scope()));

    /**
     * Field initializers above run before this body, so application, context, scope and
     * lifecycleMonitor are still null while they run; the initializers only create flows and
     * Providers, and no Provider value may be read before this body has run.
     */
    public EntryPointDependencies(KurogoApplication application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        Context appContext = application.getApplicationContext();
        // Falls back to the application, itself a Context, so context is never null afterwards.
        this.context = appContext != null ? appContext : application;
        // GlobalScope is never cancelled: work launched on it lives as long as the process, not
        // any activity.
        this.scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        // The value attach returns is what gets stored; activityProvider() later hands this same
        // object out as the ActivityProvider.
        this.lifecycleMonitor = new app.lifecycle.ActivityLifecycleMonitor().attach(application);
    }

    // ---- Accessors the providers use

    /** The application context (also for the lazily built parts' initializers). */
    public final Context context() {
        return context;
    }

    /** The process-wide scope of the container. */
    public final CoroutineScope scope() {
        return scope;
    }

    public final ApiSequencer apiSequencer() {
        // Every accessor of this shape casts its Provider's value: the first call builds the part,
        // later ones return it, and a provider of the wrong type surfaces here as
        // ClassCastException.
        return (ApiSequencer) apiSequencerProvider.getValue();
    }

    public final ActivityProvider activityProvider() {
        // No lazy step: the lifecycle monitor set in the constructor serves directly as the
        // activity provider.
        return lifecycleMonitor;
    }

    public final AppEnvironment appEnvironment() {
        return (AppEnvironment) appEnvironmentProvider.getValue();
    }

    public final ContentRequestErrorHandler contentRequestErrorHandler() {
        return (ContentRequestErrorHandler) contentRequestErrorHandlerProvider.getValue();
    }

    public final Flow<DisplayMessage> displayMessageFlow() {
        // Typed as a plain Flow, so readers through this method collect but cannot emit.
        return displayMessages;
    }

    public final MutableStateFlow<Boolean> statusFlow() {
        // Returned mutable, so callers may set the session status directly.
        return status;
    }

    public final MessagingComponent messagingComponent() {
        return messagingComponent;
    }

    public final app.content.MessagingServiceLocator messagingServiceLocator() {
        return (app.content.MessagingServiceLocator) messagingServiceLocatorProvider.getValue();
    }

    public final BsmButtonDependencies bsmButtonDependencies() {
        return (BsmButtonDependencies) bsmButtonDependenciesProvider.getValue();
    }

    /** Shows content requests (pages opened by the user). */
    public final ContentRequestHandler contentRequestHandler() {
        return (ContentRequestHandler) contentRequestHandlerProvider.getValue();
    }

    /** Shows action requests (requests raised by the pipelines themselves). */
    public final ContentRequestHandler actionRequestHandler() {
        return (ContentRequestHandler) actionRequestHandlerProvider.getValue();
    }

    public final ContentPipelineController contentPipelineController() {
        return (ContentPipelineController) contentPipelineControllerProvider.getValue();
    }

    public final PipelineDelegateFactory pipelineDelegateFactory() {
        return (PipelineDelegateFactory) pipelineDelegateFactoryProvider.getValue();
    }

    public final ManifestConfig manifestConfig() {
        return (ManifestConfig) manifestConfigProvider.getValue();
    }

    // ---- What the module activity reads

    /** The content manager: tab pipelines, login workflow, toolbar. */
    public final MultiContentManager getNavigator() {
        // Built on first call through AppStateProvider kind 2.
        return (MultiContentManager) navigatorProvider.getValue();
    }

    public final MutableStateFlow<Object> getRootViewState() {
        return rootViewState;
    }

    /** Whether the screen is hidden when the app loses focus (manifest / settings). */
    public final boolean isScreenPrivacyEnabled() {
        // Builds the manifest config on first call, then asks it again on each call.
        return manifestConfig().isScreenPrivacyEnabled();
    }

    // ---- Routing

    /**
     * Hands the request to show. With viaScope the call is posted on the container scope
     * (main thread), so a request raised while a pipeline is updating does not re-enter it.
     */
    public final Object routeContentRequest(ContentRequest request, kotlin.jvm.functions.Function1 show, boolean viaScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(show, "show");
        // Direct path: show runs on the caller's thread before this returns.
        if (!viaScope) {
            show.invoke(request);
            return kotlin.Unit.INSTANCE;
        }
        // Posted even when already on the main thread, so show runs only after the current
        // main-thread work finishes; the Unit returned here means queued, not shown.
        new Handler(Looper.getMainLooper()).post(() -> show.invoke(request));
        return kotlin.Unit.INSTANCE;
    }

    /** The same for a request typed by its other name (it is always an app.content.ContentRequest). */
    public final Object routeContentRequest(app.request.ContentRequest request, kotlin.jvm.functions.Function1 show, boolean viaScope) {
        // Fails with ClassCastException if the object is not an app.content.ContentRequest.
        return routeContentRequest((ContentRequest) request, show, viaScope);
    }

    /** A navigation-menu link: opened in the active tab. */
    public final void handleUrlRequest(Object url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // The URL's string form doubles as the title of the navigation target.
        String title = String.valueOf(url);
        ContentRequest request = new ContentRequest(url, new navigation.NavigationTarget(title, null, null, 30), ContentRequest.Origin.MENU, null, null, 120);
        // Handed to the content pipeline controller, which is built on first use; the request is
        // marked as coming from the menu.
        ContentPipelineController.openContentRequest(contentPipelineController(), request);
    }

    public final void showToast(int resId) {
        // Posting to the main looper lets any thread call this; the toast uses the application
        // context, so it is not tied to any activity.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context, resId, Toast.LENGTH_SHORT).show());
    }

    /** The user menu hides the app-lock splash (true) or brings it back when the lock applies. */
    public final void updateAppLockSplashForUserMenu(boolean menuOpen) {
        // Example: menu closed and obscuring on gives an AppLock view model; menu open, or
        // obscuring off, sets lockScreen to null.
        getScreenViewModel().lockScreen.setValue(!menuOpen && getShouldObscureScreen() ? new LockViewModel(ScreenType.AppLock.INSTANCE) : null);
    }

    /**
     * True when the device has a validated internet connection; otherwise a message says so and
     * the answer is false. Never suspends.
     */
    public final Object requireInternetConnectionWithMessage(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // A null manager or null capabilities count as offline.
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (manager != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        if (!connected) {
            // displayMessages drops its oldest entry when full, so tryEmit always succeeds here
            // without suspending; with no collector at that moment the message is lost.
            displayMessages.tryEmit(DisplayMessage.noInternetConnection());
        }
        return Boolean.valueOf(connected);
    }

    /** A location repository answering with fixes no older than maxAgeMillis. */
    public final LocationProviderLocationRepository createLocationRepository(LocationRequestConfig config, long maxAgeMillis) {
        // A new repository on each call; nothing is cached here.
        return new LocationProviderLocationRepository(this.context, config, maxAgeMillis);
    }

    // ---- Nested types

    /** A part built on first use by its provider, then shared (Lazy, read with getValue()). */
    public static final class Provider {
        private final kotlin.Lazy<Object> lazy;

        public Provider(kotlin.jvm.functions.Function0<?> initializer) {
            // Kotlin's default lazy is synchronized: the initializer runs at most once across
            // threads, and if it throws, the next getValue() runs it again.
            this.lazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
        }

        public final Object getValue() {
            return lazy.getValue();
        }

        /**
         * Lets a caller check whether a part is built without building it.
         */
        public final boolean isInitialized() {
            return lazy.isInitialized();
        }
    }

    /** Requests to open the messaging tab (from notifications); null when none is pending. */
    public static final class MessagingComponent {
        /**
         * Starts as null; as a StateFlow it keeps only the newest request.
         */
        public final MutableStateFlow<Object> openRequestFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    /** Reference to a suspend getActivity() of an activity provider. */
    public abstract static class ActivityReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * arity, owner, name, signature and flags are kept by the base reference class for
         * reflection and equality; the call itself happens in invoke.
         */
        public ActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object continuation) {
            // An ActivityMonitor receiver is tried first; any other receiver must be an
            // ActivityProvider or the cast fails.
            if (this.receiver instanceof app.activity.ActivityMonitor) {
                return ((app.activity.ActivityMonitor) this.receiver).getActivity((kotlin.coroutines.Continuation) continuation);
            }
            return ((ActivityProvider) this.receiver).getActivity((kotlin.coroutines.Continuation) continuation);
        }
    }

    /**
     * Differs from its siblings only by type; all share ActivityReference.invoke.
     */
    public static final class ActionHelperActivityReference extends ActivityReference {
        public ActionHelperActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    public static final class ErrorHandlerActivityReference extends ActivityReference {
        public ErrorHandlerActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    public static final class LoginResponseActivityReference extends ActivityReference {
        public LoginResponseActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    public static final class SnackbarActivityReference extends ActivityReference {
        public SnackbarActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    /** createLocationRepository(config, maxAgeMillis) of the container. */
    public static final class CreateLocationRepositoryReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
        public CreateLocationRepositoryReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object config, Object maxAgeMillis) {
            // maxAgeMillis arrives boxed; any Number works, and null fails on unboxing.
            return ((EntryPointDependencies) this.receiver).createLocationRepository((LocationRequestConfig) config, ((Number) maxAgeMillis).longValue());
        }
    }

    /** Suspend requireInternetConnectionWithMessage() of the container. */
    public static final class RequireInternetConnectionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public RequireInternetConnectionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object continuation) {
            // The callee hands back a Boolean directly, never a suspension marker.
            return ((EntryPointDependencies) this.receiver).requireInternetConnectionWithMessage((kotlin.coroutines.Continuation) continuation);
        }
    }

    /** requestSwitchTab(index, request) of the container; the messaging locator's data source. */
    public static final class RequestSwitchTabReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2, AppComponent.DataSource {
        public RequestSwitchTabReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object index, Object request) {
            ((EntryPointDependencies) this.receiver).requestSwitchTab((Integer) index, (ContentRequest) request);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final void handle(Integer index, ContentRequest request) {
            // The interface call goes through invoke, so both paths reach requestSwitchTab; a null
            // index is passed on unchanged.
            invoke(index, request);
        }
    }

    /** showToast(resId) of the container. */
    public static final class ShowToastReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public ShowToastReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object resId) {
            ((EntryPointDependencies) this.receiver).showToast(((Number) resId).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    /** showLoginSplash() of the container. */
    public static final class ShowLoginSplashReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0, AppDependencies.LoginErrorHandler {
        public ShowLoginSplashReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke() {
            ((EntryPointDependencies) this.receiver).showLoginSplash();
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final void onLoginError() {
            invoke();
        }
    }

    /** Suspend getToken() of a TokenSource. */
    public static final class GetTokenReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public GetTokenReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object continuation) {
            return ((TokenSource) this.receiver).getToken((kotlin.coroutines.Continuation) continuation);
        }
    }

    /** open(url) of a UrlOpener. */
    public static final class OpenUrlReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public OpenUrlReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object url) {
            ((UrlOpener) this.receiver).open((String) url);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** onClickMenuLink(link) of a MenuLinkHandler. */
    public static final class OnClickMenuLinkReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public OnClickMenuLinkReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object link) {
            ((MenuLinkHandler) this.receiver).onClickMenuLink((app.api.MenuLink) link);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** onLoginApiResponse(response) of a LoginResponseHandler. */
    public static final class OnLoginApiResponseReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1, LoginTokenHandler {
        public OnLoginApiResponseReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object response) {
            ((LoginResponseHandler) this.receiver).onLoginApiResponse(response);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final void handleLoginResponse(Object response) {
            // Same call as invoke, so either interface reaches onLoginApiResponse.
            invoke(response);
        }
    }

    /** generateNewKey() of a KeyManager. */
    public static final class GenerateNewKeyReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0, BiometricKeyGenerator {
        public GenerateNewKeyReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke() {
            // invoke boxes the result; generate() calls generateNewKey() directly and returns it
            // unboxed.
            return Boolean.valueOf(((KeyManager) this.receiver).generateNewKey());
        }

        @Override
        public final boolean generate() {
            return ((KeyManager) this.receiver).generateNewKey();
        }
    }

    /** create(url) of the RenviTro factory. */
    public static final class CreateRenviTroReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1, UrlFactory {
        public CreateRenviTroReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object url) {
            // url must be a String; any other type fails the cast.
            return ((RenviTroFactory) this.receiver).create((String) url);
        }

        @Override
        public final RenviTro create(String url) {
            // Casts invoke's result, so create and invoke return the same RenviTro.
            return (RenviTro) invoke(url);
        }
    }

    /** show(request) of a content-request presenter. */
    public abstract static class ShowReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public ShowReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object request) {
            ((ContentRequestHandler) this.receiver).show((ContentRequest) request);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class ShowContentRequestReference extends ShowReference {
        public ShowContentRequestReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    public static final class ShowContentRequestDirectReference extends ShowReference {
        public ShowContentRequestDirectReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    public static final class ShowActionRequestReference extends ShowReference {
        public ShowActionRequestReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    /** The container's loginReferrer property. */
    public static final class LoginReferrerReference extends kotlin.jvm.internal.PropertyReference0Impl implements AppDependencies.LoginNavigator {
        public LoginReferrerReference(Object receiver, Class owner, String name, String signature, int flags) {
            super(receiver, owner, name, signature, flags);
        }

        @Override
        public final Object get() {
            // Both get() and getLoginReferrer() read the receiver's current referrer, so repeated
            // calls can differ.
            return ((EntryPointDependencies) this.receiver).getLoginReferrer();
        }

        @Override
        public final RenviTro getLoginReferrer() {
            return ((EntryPointDependencies) this.receiver).getLoginReferrer();
        }
    }

    /** The current value of a StateFlow (the hello configuration). */
    public static final class AppConfigValueReference extends kotlin.jvm.internal.PropertyReference0Impl implements CurrentHelloProvider {
        public AppConfigValueReference(Object receiver, Class owner, String name, String signature, int flags) {
            super(receiver, owner, name, signature, flags);
        }

        @Override
        public final Object get() {
            // Reads the StateFlow on each call, so the current hello is whatever value the flow
            // holds then.
            return ((StateFlow) this.receiver).getValue();
        }

        @Override
        public final Object currentHello() {
            return get();
        }
    }

    /** A flow that re-emits the values of its source that pass accept(). */
    public abstract static class FilteringFlow implements Flow<Object> {
        public final Flow source;

        protected FilteringFlow(Flow source) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        protected boolean accept(Object value) {
            // The default filter drops nulls; subclasses that override accept decide otherwise.
            return value != null;
        }

        @Override
        public final Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // A rejected value returns Unit without calling the downstream collector, so it is
            // skipped without suspending; accepted values are emitted in source order.
            FlowCollector<Object> filtering = (value, cont) -> accept(value) ? collector.emit(value, cont) : kotlin.Unit.INSTANCE;
            return source.collect(filtering, continuation);
        }
    }

    /** The display messages the login/logout responses are shown with. */
    public static final class DisplayMessageFlowAdapter extends FilteringFlow {
        public DisplayMessageFlowAdapter(Flow source) {
            // Keeps the default filter: null messages never reach collectors.
            super(source);
        }
    }

    /** The open-messaging request state: the pending request, or null while there is none. */
    public static final class MessagingSourceFlow extends FilteringFlow {
        public MessagingSourceFlow(Flow source) {
            super(source);
        }

        @Override
        protected boolean accept(Object value) {
            // Accepts everything, nulls included, so collectors also see the request being
            // cleared.
            return true;
        }
    }

    /**
     * The messaging settings the locator waits for before it looks for the messaging tab: the
     * current open-request state (known at once), then each change.
     */
    public static final class MessagingRequestFlow extends FilteringFlow implements AppComponent.Settings {
        public MessagingRequestFlow(Flow source) {
            super(source);
        }

        @Override
        protected boolean accept(Object value) {
            // Also accepts nulls, so the first state arrives even when no request is pending.
            return true;
        }
    }

    /** The login workflow states, once there is one. */
    public static final class LoginWorkflowFlowAdapter extends FilteringFlow {
        public LoginWorkflowFlowAdapter(Flow source) {
            // Default filter: null workflow states are skipped.
            super(source);
        }
    }

    /** The events that end a workflow with a logout (session events). */
    public static final class WorkflowLogoutFlowAdapter extends FilteringFlow {
        public WorkflowLogoutFlowAdapter(Flow source) {
            super(source);
        }

        @Override
        protected boolean accept(Object value) {
            // Only SessionEvent values pass; any other event on the flow is dropped.
            return value instanceof app.settings.SessionEvent;
        }
    }

    /** A logout event of a workflow, as a cancellation (the workflow goes back to Initial). */
    public static final class WorkflowLogoutTransform implements Flow<Object> {
        public final WorkflowLogoutFlowAdapter source;

        public WorkflowLogoutTransform(WorkflowLogoutFlowAdapter source) {
            this.source = source;
        }

        @Override
        public final Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // The value is ignored: each session event that passes becomes WorkflowState.Initial.
            // Example: two session events produce Initial twice.
            FlowCollector<Object> mapping = (value, cont) -> collector.emit(WorkflowState.Initial.INSTANCE, cont);
            return source.collect(mapping, continuation);
        }
    }

    /** Hands an API event on to the container's event flow. */
    public static final class ApiEventBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final EntryPointDependencies container;
        public final ApiEvent event;
        public int label;

        public ApiEventBlock(EntryPointDependencies container, ApiEvent event, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.container = container;
            this.event = event;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            // create copies the event and ignores value, so each invocation starts a fresh block
            // at label 0.
            return new ApiEventBlock(container, event, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // Each invoke builds a fresh block through create and runs it from the start.
            return ((ApiEventBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    // label moves to 1 before emit, so if emit suspends the block returns the
                    // suspension marker and later resumes in case 1 instead of emitting again.
                    label = 1;
                    if (container.eventFlow.emit(event, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any other label means the block was resumed without ever being started.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * After an external login: back to the page the login started from, else to the login splash.
     */
    public static final class ExternalLoginBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, AppDependencies.LoginResultHandler {
        public final EntryPointDependencies container;
        public Object loginResult;

        public ExternalLoginBlock(EntryPointDependencies container, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.container = container;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            ExternalLoginBlock block = new ExternalLoginBlock(container, completion);
            // The login result travels from create into the new block's field.
            block.loginResult = value;
            return block;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((ExternalLoginBlock) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // Runs straight through; nothing here suspends.
            onLoginResult(loginResult);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final void onLoginResult(Object loginResult) {
            RenviTro referrer = container.getLoginReferrer();
            if (referrer == null) {
                container.showLoginSplash();
                return;
            }
            // The referrer is opened as a menu link in the active tab through handleUrlRequest.
            container.handleUrlRequest(referrer);
        }
    }

    /** Opens the browser view's current page in the external browser. */
    public static final class BrowserLaunchBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final EntryPointDependencies container;
        public Object url;

        public BrowserLaunchBlock(EntryPointDependencies container, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.container = container;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            BrowserLaunchBlock block = new BrowserLaunchBlock(container, completion);
            block.url = value;
            return block;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((BrowserLaunchBlock) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // A null url does nothing; otherwise its string form is opened, which builds the
            // UrlOpener on first launch.
            if (url != null) {
                ((UrlOpener) container.urlOpenerProvider.getValue()).open(String.valueOf(url));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The first response handler: passes every response on unchanged (false = not consumed). */
    public static final class DefaultResponseHandler implements kotlin.jvm.functions.Function2 {
        /**
         * Stateless, so one shared instance serves every chain.
         */
        public static final DefaultResponseHandler INSTANCE = new DefaultResponseHandler();

        private DefaultResponseHandler() {
        }

        @Override
        public final Object invoke(Object request, Object response) {
            // Always false: every request and response pair passes on to later handlers.
            return Boolean.FALSE;
        }
    }
}

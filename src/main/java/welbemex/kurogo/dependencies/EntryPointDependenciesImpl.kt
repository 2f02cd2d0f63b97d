/*
 * Builds and wires the app's services for one application instance. Most services are lazy
 * properties, created the first time their getter is called. Init blocks run in declaration order
 * and hook global API callbacks, foreground-activity tracking, external request routing and plugin
 * results into those services. Most collectors launched here use GlobalScope, so none of them is
 * cancelled with an activity. Web content controllers are assembled per content stack from a login
 * handler chain plus web and bridge handlers, which share the request coordinator, activity
 * monitor, downloader and content presenter held here. App-lock sign-out clears stored credentials
 * before it issues a logout request.
 */
@file:OptIn(DelicateCoroutinesApi::class)

package welbemex.kurogo.dependencies

import android.app.Activity
import app.cache.CacheSettings
import app.content.ConnectivityMessageViewModel
import app.content.ContentCoordinator
import app.content.ContentNavigator
import app.content.ContentScreenState
import app.content.MessagingServiceLocator
import app.content.binding.ScreenViewModel
import app.dependencies.DependencyContainer
import app.dependencies.EventFlow
import app.dependencies.ResetProvider
import app.dependencies.StateUpdater
import app.inject.PluginSource
import app.urlscheme.DispatchingFunctionRef
import app.urlscheme.RenviTroSchemeContentRequestHandler
import app.search.SearchResult
import welbemex.kurogo.content.showLoginSplash
import welbemex.kurogo.renvitro.pluginRequestUrl
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import welbemex.kurogo.api.ApiConfiguration
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.api.LoginRedirect
import welbemex.kurogo.api.PageTitle
import welbemex.kurogo.api.ResponseHandlers
import welbemex.kurogo.appearance.AppearanceManager
import welbemex.kurogo.application.KurogoApplication
import welbemex.kurogo.applock.AppLockController
import welbemex.kurogo.applock.AppLockRepository
import welbemex.kurogo.biometrics.BiometricPromptLauncher
import welbemex.kurogo.bridge.BridgeEventHandler
import welbemex.kurogo.bridge.BridgeLocationHandler
import welbemex.kurogo.bridge.BridgeLogHandler
import welbemex.kurogo.bridge.BridgeReadyHandler
import welbemex.kurogo.bridge.PageStateChangeHandler
import welbemex.kurogo.content.ContentDownloader
import welbemex.kurogo.content.ContentPipeline
import app.content.ContentRequest
import welbemex.kurogo.content.ContentRequestDispatcher
import welbemex.kurogo.content.DownloadManager
import welbemex.kurogo.content.Navigator
import welbemex.kurogo.content.TabState
import welbemex.kurogo.content.WebContentController
import welbemex.kurogo.content.WebContentControllerHandle
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.credentials.CredentialStore
import welbemex.kurogo.device.DefaultMetadataStore
import welbemex.kurogo.device.DeviceMetadataProvider
import welbemex.kurogo.device.DeviceMetadataRepository
import welbemex.kurogo.device.MetadataStore
import welbemex.kurogo.device.MetadataStoreHolder
import welbemex.kurogo.feed.FeedRepository
import welbemex.kurogo.handler.ActivityRequestHandler
import welbemex.kurogo.handler.DownloadRequestHandler
import welbemex.kurogo.handler.ExternalBrowserHandler
import welbemex.kurogo.handler.LoginFlowHandler
import welbemex.kurogo.handler.LoginRequestHandler
import welbemex.kurogo.handler.LoginStateHandler
import welbemex.kurogo.handler.LogoutHandler
import welbemex.kurogo.handler.NativeContentHandler
import welbemex.kurogo.handler.RequestCallbackHandler
import welbemex.kurogo.handler.ShareHandler
import welbemex.kurogo.handler.TabSwitchHandler
import welbemex.kurogo.renvitro.CurrentPage
import welbemex.kurogo.renvitro.RenviTro
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor
import welbemex.kurogo.location.ExternalRequestRouter
import welbemex.kurogo.location.LocationProvider
import welbemex.kurogo.login.ExternalLoginContentPresenter
import welbemex.kurogo.login.ExternalLoginHandler
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.navigation.StackNavigationPolicy
import welbemex.kurogo.pipeline.CompositeContentHandler
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.plugin.NativeContentRequest
import welbemex.kurogo.plugin.NativeContentRequestEvent
import welbemex.kurogo.plugin.PluginController
import welbemex.kurogo.plugin.PluginResultHandler
import welbemex.kurogo.presentation.BadgeConfiguration
import welbemex.kurogo.presentation.ContentPresenter
import welbemex.kurogo.privacy.PrivacyScreenController
import welbemex.kurogo.request.ApiRequestRunner
import welbemex.kurogo.request.RequestCoordinator
import welbemex.kurogo.site.ContentHandlerSlot
import welbemex.kurogo.site.SiteRepository
import welbemex.kurogo.stack.ContentStack
import welbemex.kurogo.state.CurrentPageProvider
import welbemex.kurogo.state.DeepLinkDispatcher
import welbemex.kurogo.state.ForegroundActivityTracker
import welbemex.kurogo.tabbar.TabConfiguration
import welbemex.kurogo.tabs.TabBarViewModel
import welbemex.kurogo.web.WebActivityHandler
import welbemex.kurogo.web.WebContentStackHandler
import welbemex.kurogo.web.WebDownloadHandler
import welbemex.kurogo.web.WebExternalAppHandler
import welbemex.kurogo.web.WebFallbackHandler
import welbemex.kurogo.web.WebNativeContentHandler

/**
 * Property initializers and init blocks run top to bottom as one constructor. A lazy declared
 * below a block is still an unassigned field while that block runs, so reaching it from there,
 * directly or through a getter, throws a NullPointerException.
 */
open class EntryPointDependenciesImpl(
    application: KurogoApplication
) : EntryPointDependencies(application) {

    /**
     * Process-wide metadata store, created on first use under the holder's lock.
     */
    private val sharedStore: MetadataStore = synchronized(MetadataStoreHolder.lock) {
        // The first instance in the process creates the store and publishes it through the holder.
        // Any later instance finds it non-null and reuses it, so every provider built here shares
        // one store.
        MetadataStoreHolder.instance ?: DefaultMetadataStore().also { MetadataStoreHolder.instance = it }
    }

    init {
        // settings is declared further down and is still unassigned here, so it is read only
        // through this lambda, which must not run before construction finishes.
        ApiConfiguration.deviceMetadataProvider = DeviceMetadataProvider({ getSettings() }, sharedStore)
    }

    private val appContext: Context = application.applicationContext

    /**
     * Although declared lazy, it is created at once by the next init block, which attaches it to
     * the application before any other block reads it.
     */
    private val activityMonitor = lazy {
        ActivityLifecycleMonitor()
    }

    /** The monitor follows the activities of this application. */
    init {
        activityMonitor.value.attach(application)
    }

    /**
     * GlobalScope has no Job to cancel, so every collector launched on it lives as long as the
     * process.
     */
    private val coroutineScope: CoroutineScope = GlobalScope

    init {
        val monitor = getActivityMonitor()

        // Keep track of the activity that is currently in the foreground
        val activityTracker = ForegroundActivityTracker()
        // Only this collector's lambda holds the tracker. Each resumed activity replaces the
        // tracked one, in resume order.
        monitor.activityResumed.onEach { activity -> activityTracker.track(activity) }.launchIn(coroutineScope)
    }

    private val appearanceManager = lazy {
        AppearanceManager(appContext)
    }

    private val feedUpdates = MutableSharedFlow<Unit>()

    private val badgeConfiguration = lazy {
        BadgeConfiguration()
    }

    private val locationProvider = lazy {
        LocationProvider(appContext)
    }

    private val authenticationManager = lazy {
        AuthenticationManager(appContext, coroutineScope)
    }

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and a value emitted while nobody collects is dropped.
     */
    private val _pageStateChanges = MutableSharedFlow<RenviTro>()

    /** The bridge's page state changes, for the api sequencer. */
    val pageStateChanges: SharedFlow<RenviTro> get() = _pageStateChanges

    private val feedRepository = lazy {
        FeedRepository(appContext)
    }

    private val requestCoordinator = lazy {
        RequestCoordinator(coroutineScope)
    }

    /**
     * Reading it forces siteRepository and returns that repository's flow object; later reads
     * return the same flow.
     */
    private val moduleConfigurations = lazy<Flow<ModuleConfiguration>> {
        getSiteRepository().moduleConfigurations
    }

    private val tabBarViewModel = lazy {
        TabBarViewModel()
    }

    private val siteRepository = lazy {
        SiteRepository()
    }

    private val apiRequestRunner = lazy {
        ApiRequestRunner(getRequestCoordinator())
    }

    private val contentDownloader = lazy {
        ContentDownloader(appContext)
    }

    /**
     * Connectivity of the current activity, re-emitted for every change.
     */
    val networkStatus: Flow<Boolean> = channelFlow {
        // The activity is read once, when a collection starts; if the foreground activity changes
        // later, the callback stays registered on the one read here.
        val activity: Context = getActivityMonitor().getActivity()
        // Every collector registers its own default-network callback: available emits true, lost
        // emits false, and cancelling the collection unregisters the callback through awaitClose.
        callbackFlow {
            val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
        }.collectLatest { send(it) }
    }

    private val pipeline = lazy {
        ContentPipeline(coroutineScope)
    }

    private val contentRequestDispatcher = lazy {
        ContentRequestDispatcher(getNavigator())
    }

    private val tabConfiguration = lazy {
        TabConfiguration(appContext)
    }

    /**
     * Creating the tab state forces the tab configuration first.
     */
    private val tabState = lazy {
        TabState(getTabConfiguration())
    }

    private val pluginController = lazy {
        PluginController(appContext)
    }

    private val downloadManager = lazy {
        DownloadManager(appContext)
    }

    private val settings = lazy {
        DeviceMetadataRepository(appContext)
    }

    private val credentialStore = lazy {
        CredentialStore(appContext)
    }

    private val obscureFlow = lazy<StateFlow<Boolean>> {
        MutableStateFlow(false)
    }

    private val pluginEvents = MutableSharedFlow<NativeContentRequestEvent>()

    private val currentPageProvider = lazy {
        CurrentPageProvider(getNavigator())
    }

    /**
     * The navigator is passed as a function reference, so building this presenter does not call
     * getNavigator. The internal login presenter below receives getNavigator()'s result when it is
     * built.
     */
    private val contentPresenter = lazy {
        ContentPresenter(::getNavigator)
    }

    private val internalLoginContentPresenter = lazy {
        ContentPresenter(getNavigator())
    }

    private val externalLoginContentPresenter = lazy {
        ExternalLoginContentPresenter(appContext)
    }

    private val navigator = lazy {
        Navigator(coroutineScope)
    }

    private val appLockRepository = lazy {
        AppLockRepository()
    }

    private val biometricPromptLauncher = lazy {
        BiometricPromptLauncher(getActivityMonitor())
    }

    /**
     * Each activity resume reported by the monitor counts as one lock trigger.
     */
    private val appLockTriggers = lazy<Flow<Activity>> {
        getActivityMonitor().activityResumed
    }

    /**
     * Every lazy touched in this block (navigator, contentPresenter, requestCoordinator,
     * tabConfiguration, pluginController, apiRequestRunner) is declared above it. A lazy declared
     * below would still be null when this runs.
     */
    init {
        val monitor = getActivityMonitor()
        val presenter = getContentPresenter()
        // Routes requests coming from outside the app into the content presenter
        ExternalRequestRouter(getRequestCoordinator().contentRequests, monitor::getActivity, presenter::show) {
            showLoginSplash()
        }

        val callbacks = ApiConfiguration.callbacks
        // Login redirects from the API go to the internal login presenter, not the main one.
        callbacks.onLoginRedirect = ::redirectToLogin
        callbacks.onUnauthorized = { showLoginSplash() }
        // Both handlers end in resetting the tab configuration's state; the second goes through
        // loadAppContentAfterSignOut, which does only that.
        callbacks.responseHandlers = ResponseHandlers({ getTabConfiguration().resetState() }, { loadAppContentAfterSignOut() })
        callbacks.onError = { getContentPresenter() }

        val pluginResultHandler = PluginResultHandler(coroutineScope)
        val pluginResults = getPluginController().pluginResults
        // Results are collected in the result handler's own scope, not in GlobalScope.
        pluginResults.onEach { result -> pluginResultHandler.handle(result) }.launchIn(pluginResultHandler.scope)

        // Create the API request runner eagerly
        apiRequestRunner.value
    }

    /**
     * Each call builds a new stack. The bound reset reference evaluates getTabConfiguration() now,
     * so creating a stack forces the tab configuration, while the presenter and navigator are
     * resolved only when the policy calls its lambdas.
     */
    fun newContentStack(isModal: Boolean, name: String): ContentStack =
        ContentStack(
            coroutineScope,
            StackNavigationPolicy(isModal, { true }, { getContentPresenter() }, { getNavigator() }),
            name,
            getTabConfiguration()::resetState,
        )

    suspend fun requestNativeContentFromPlugin(request: WebContentRequest) {
        // The plugin URL is derived from the request's RenviTro. emit suspends until the shared
        // flow's current subscribers take the event.
        pluginEvents.emit(NativeContentRequestEvent(NativeContentRequest(request.renviTro.pluginRequestUrl())))
    }

    /**
     * When the selected tab holds a value, asFlow emits it on collection. So if tabIndex is
     * already selected, first() returns at once and only the 250 ms delay remains. If that tab is
     * never selected, this suspends forever.
     */
    suspend fun pollUntilReady(tabIndex: Int) {
        // Wait until the requested tab is selected, then give the UI a moment to settle
        tabBarViewModel.value.selectedTab.asFlow().filter { it == tabIndex }.first()
        delay(250L)
    }

    fun getContentPresenter(): ContentPresenter = contentPresenter.value

    fun getContentRequestDispatcher(): ContentRequestDispatcher = contentRequestDispatcher.value

    fun getAppearanceManager(): AppearanceManager = appearanceManager.value

    fun getModuleConfigurations(): Flow<ModuleConfiguration> = moduleConfigurations.value

    fun showMenuContent(renviTro: RenviTro) {
        // A null title becomes an empty PageTitle. Deep links also arrive here through
        // enableDeepLinks, so they share the MENU origin.
        val request = WebContentRequest(
            renviTro,
            PageTitle(renviTro.title ?: ""),
            source = ContentRequest.Origin.MENU,
        )
        getContentRequestDispatcher().dispatch(request)
    }

    override fun clearFocusOnPause() {
        val monitor = getActivityMonitor()
        // Each call adds another never-cancelled collector. For each paused activity the focused
        // view, if any, loses focus; an activity with no focused view is skipped.
        monitor.activityPaused.onEach { activity -> activity.currentFocus?.clearFocus() }.launchIn(coroutineScope)
    }

    override fun startSession() {
        val lockRepository = appLockRepository.value
        val monitor = getActivityMonitor()
        // Neither controller is kept here. Both, and the privacy screen controller below, get the
        // same lazily created lock repository and activity monitor. Sign-out and content reload
        // are passed in as function references.
        AppLockController(
            appContext,
            coroutineScope,
            lockRepository,
            monitor,
            biometricPromptLauncher.value,
            appLockTriggers.value,
            ::signOutAppLock,
            ::loadAppContentAfterSignOut,
        )
        PrivacyScreenController(coroutineScope, getActivityMonitor(), appLockRepository.value)
        // The lock overlay follows the lock (with no user menu open over it).
        val lockOverlay = StateUpdater(1, this, DependencyContainer::class.java, "updateAppLockSplashForUserMenu", "updateAppLockSplashForUserMenu(Z)V", 0)
        // Each emission of the session flow, whatever its value, invokes the overlay update with
        // false. Collection runs on the main dispatcher.
        lockRepository.lockState().session.onEach { lockOverlay.invoke(false) }.launchIn(coroutineScope + Dispatchers.Main)
    }

    override fun getCurrentRequest(): CurrentPage? = currentPageProvider.value.currentPage()

    override fun refresh() {
        val monitor = getActivityMonitor()
        val deviceMetadataRepository = getSettings()
        // Report device metadata once for every newly created activity
        var lastActivity: Activity? = null
        // Only the last activity is compared, by identity. Emissions A, A, B, A therefore report
        // three times: A, B, then A again. Each refresh call adds its own collector with its own
        // lastActivity.
        monitor.activityCreated.onEach { activity ->
            if (activity !== lastActivity) {
                lastActivity = activity
                deviceMetadataRepository.update(activity)
            }
        }.launchIn(coroutineScope)
    }

    override fun getTabState(): TabState = tabState.value

    override fun getObscureFlow(): StateFlow<Boolean> = obscureFlow.value

    /**
     * The screen is obscured exactly while the lock repository holds a non-null session.
     */
    override fun shouldObscureScreen(): Boolean =
        appLockRepository.value.lockState().session.value != null

    /**
     * URLs are parsed into a RenviTro and handed to showMenuContent, so every deep link is
     * dispatched as a MENU request.
     */
    override fun enableDeepLinks() {
        DeepLinkDispatcher.enabled = true
        DeepLinkDispatcher.scope = coroutineScope
        DeepLinkDispatcher.urlParser = { url: String -> RenviTro.parse(url) }
        DeepLinkDispatcher.handler = { renviTro: RenviTro -> showMenuContent(renviTro) }
    }

    override fun getTabConfiguration(): TabConfiguration = tabConfiguration.value

    override fun getConnectivityMessages(): ConnectivityMessageViewModel = container().connectivityMessages()

    override fun getMessagingServiceLocator(): MessagingServiceLocator = messagingServiceLocator()

    fun getPluginController(): PluginController = pluginController.value

    /**
     * The navigator must implement ContentCoordinator, or this cast throws ClassCastException.
     */
    override fun getContentCoordinator(): ContentCoordinator = getNavigator() as ContentCoordinator

    override fun getPipeline(): ContentPipeline = pipeline.value

    override fun getSettings(): DeviceMetadataRepository = settings.value

    override fun getSiteRepository(): SiteRepository = siteRepository.value

    override fun getActivityEvents(): EventFlow = eventFlow

    private val screenViewModel = lazy {
        ScreenViewModel()
    }

    /** This class is only ever built as the app's DependencyContainer, which holds the Java-side parts. */
    private fun container(): DependencyContainer = this as DependencyContainer

    override fun getScreenViewModel(): ScreenViewModel = screenViewModel.value

    private val contentScreenState = lazy {
        // Built on first read from the site repository's overlay and the root view state; later
        // reads return the same instance.
        ContentScreenState(getSiteRepository().overlay, getRootViewState())
    }

    override fun getContentScreenState(): ContentScreenState = contentScreenState.value

    /** Caching as the manifest configures it. */
    override fun getCacheConfiguration(): CacheSettings = CacheSettings(manifestConfig())

    /**
     * Computed on every call from the current page, so it is null whenever no page is current.
     */
    override fun getLoginReferrer(): RenviTro? = loginReferrer

    /** The page shown now as a search result (its title and URL); null when none is shown. */
    override fun getCurrentSearchResult(): SearchResult? = getCurrentRequest()?.let { page ->
        SearchResult(page.renviTro.title ?: page.renviTro.displayName, page.renviTro.toUrlString())
    }

    override fun getContentNavigator(): ContentNavigator = container().compositeContentNavigator()

    /** Closes the login dialogs and the presented content. */
    override fun dismissDialog() {
        val container = container()
        // Each login presenter's dialog is dismissed if present and then set to null, so a
        // repeated call finds nothing to dismiss there. The main content presenter is dismissed
        // last.
        for (presenter in listOf(container.getInternalLoginPresenter(), container.getExternalLoginPresenter())) {
            presenter.dialog?.dismiss()
            presenter.dialog = null
        }
        getContentPresenter().dismiss()
    }

    fun createWebContentController(
        contentStack: ContentStack,
        onWebContentRequest: ((WebContentRequest) -> Unit)?,
        isModal: Boolean,
    ): WebContentController {
        // One handle is shared by the login content slot, the content-stack handler and the
        // returned controller.
        val controllerHandle = WebContentControllerHandle()
        val credentials = getCredentialStore()
        val authentication = authenticationManager.value
        val loginRequests = getRequestCoordinator().loginRequests
        val monitor = getActivityMonitor()
        val downloader = contentDownloader.value
        val loginContentSlot = ContentHandlerSlot(1, contentStack, controllerHandle)
        val configurations = getModuleConfigurations()
        // Each call collects the configurations anew and suspends until the first one is emitted.
        val awaitModuleConfiguration: suspend () -> ModuleConfiguration = { configurations.first() }
        val requestNativeContent = ::requestNativeContentFromPlugin
        // A property reference: each read re-evaluates loginReferrer, so handlers see the page
        // that is current when they read it, not the one current at build time.
        val loginReferrerRef = ::loginReferrer
        val showLoginSplashRef = ::showLoginSplash
        val loginFlowHandler = LoginFlowHandler(
            coroutineScope,
            appContext,
            credentials,
            authentication,
            loginRequests,
            monitor,
            downloader,
            loginContentSlot,
            onWebContentRequest,
            awaitModuleConfiguration,
            requestNativeContent,
            loginReferrerRef,
            showLoginSplashRef,
        )

        // Login related handlers
        val externalLoginPresenter = externalLoginContentPresenter.value
        val internalLoginPresenter = getInternalLoginContentPresenter()
        // This single instance sits both in the login-slot composite and near the end of the login
        // chain.
        val activityRequestHandler = ActivityRequestHandler(coroutineScope, monitor::getActivity, awaitModuleConfiguration)
        val loginSlotHandlers = CompositeContentHandler(
            listOf<ContentHandler>(activityRequestHandler, loginContentSlot.handler())
        )
        // listOfNotNull drops the callback handler when onWebContentRequest is null, leaving ten
        // handlers in the chain instead of eleven.
        val loginHandlerChain = CompositeContentHandler(
            listOfNotNull<ContentHandler>(
                TabSwitchHandler(contentStack, { getTabState() }, ::requestSwitchTab),
                LogoutHandler(authentication, coroutineScope),
                LoginStateHandler(authentication, loginRequests, coroutineScope),
                ExternalBrowserHandler(appContext),
                LoginRequestHandler(loginSlotHandlers) { request -> loginFlowHandler.handle(request) },
                ExternalLoginHandler(
                    appContext,
                    coroutineScope,
                    loginContentSlot,
                    internalLoginPresenter,
                    isModal,
                    credentials,
                    externalLoginPresenter,
                    loginFlowHandler::createBiometricAuthenticationChallengeUi,
                    awaitModuleConfiguration,
                    loginReferrerRef,
                    showLoginSplashRef,
                ),
                ShareHandler(appContext),
                DownloadRequestHandler(downloader::startDownload),
                activityRequestHandler,
                onWebContentRequest?.let { RequestCallbackHandler(it) },
                NativeContentHandler(coroutineScope, monitor::getActivity, requestNativeContent),
            )
        )

        // Web page and KGO bridge handlers
        val webDownloadHandler = WebDownloadHandler(downloader::startDownload)
        // The web side has its own download and native-content handlers, built from the same
        // downloader and plugin request function as the login chain's.
        val webNativeContentHandler = WebNativeContentHandler(coroutineScope, monitor::getActivity, requestNativeContent)
        val webContentStackHandler = WebContentStackHandler(contentStack, controllerHandle)
        // The five bridge handlers form one composite that takes a single slot in the web list.
        // PageStateChangeHandler writes into _pageStateChanges, which pageStateChanges exposes
        // read-only.
        val bridgeHandlers = CompositeContentHandler(
            listOf<ContentHandler>(
                BridgeReadyHandler(),
                BridgeEventHandler { getNavigator() },
                BridgeLogHandler(),
                PageStateChangeHandler(coroutineScope, _pageStateChanges),
                BridgeLocationHandler(coroutineScope, locationProvider.value, monitor::getActivity),
            )
        )
        // The PluginSource lambda reads the monitor's activity each time it is called, not when
        // the controller is built.
        val webHandlers = listOf<ContentHandler>(
            webDownloadHandler,
            webNativeContentHandler,
            webContentStackHandler,
            bridgeHandlers,
            WebActivityHandler(coroutineScope, { getContentPresenter() }, monitor::getActivity),
            // The app's own scheme (kgonative://resetserver, kgonative://viewinsettings).
            RenviTroSchemeContentRequestHandler(coroutineScope, ResetProvider(container(), 4), DispatchingFunctionRef(1, PluginSource { monitor.getActivity() }, PluginSource::class.java, "load", "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0)),
            WebFallbackHandler(),
            WebExternalAppHandler(appContext.applicationContext),
        )
        // The login chain is placed ahead of the web handlers, and the whole web list is wrapped
        // as a single handler.
        val rootHandler = CompositeContentHandler(
            listOf<ContentHandler>(loginHandlerChain, CompositeContentHandler(webHandlers))
        )
        return WebContentController(rootHandler, controllerHandle)
    }

    fun getActivityMonitor(): ActivityLifecycleMonitor = activityMonitor.value

    fun getRequestCoordinator(): RequestCoordinator = requestCoordinator.value

    fun getFeedRepository(): FeedRepository = feedRepository.value

    fun getInternalLoginContentPresenter(): ContentPresenter = internalLoginContentPresenter.value

    fun getCredentialStore(): CredentialStore = credentialStore.value

    /**
     * The JVM name keeps this getter from clashing with the getLoginReferrer method that overrides
     * the base class.
     */
    @get:JvmName("currentLoginReferrer")
    private val loginReferrer: RenviTro?
        get() = getCurrentRequest()?.renviTro

    private fun redirectToLogin(redirect: LoginRedirect) {
        getInternalLoginContentPresenter().show(redirect.contentRequest)
    }

    private suspend fun signOutAppLock(sessions: List<String>) {
        // Credentials for the given sessions are cleared before the logout request. If the
        // sequencer yields no login URL, no logout request is made.
        getCredentialStore().clear(sessions)
        // The user is signed out as by a logout link of the site (its login URL, logout action).
        container().apiSequencer().loginUrl(mapOf(app.renvitro.RenviTro.PARAM_LOGIN_ACTION to "logout"))?.url
            ?.let { LogoutHandler(authenticationManager.value, coroutineScope).handleContentRequest(ContentRequest(it)) }
    }

    private fun loadAppContentAfterSignOut() {
        getTabConfiguration().resetState()
    }

    override fun showLoginSplash() {
        getNavigator().showLoginSplash()
    }

    override fun requestSwitchTab(tabIndex: Int?, request: ContentRequest) {
        // The tab is switched to (its bar item and its pipeline) before the wait for it.
        if (tabIndex != null) getNavigator().requestSwitchTab(tabIndex)
        // Example: with tabIndex 2, the navigator switches to tab 2, and the coroutine waits until
        // tab 2 is selected and 250 ms more before showing the request. With null, no switch
        // happens and the request is shown at once inside the coroutine.
        coroutineScope.launch {
            if (tabIndex != null) {
                pollUntilReady(tabIndex)
            }
            getContentPresenter().show(request)
        }
    }
}

/*
 * Turns incoming links into content requests, sets up the shared content, login, toolbar and
 * user-menu flows, and binds the module view model to the activity layout. Services are resolved
 * lazily through `dependencies`, and the long-running collectors go into the content manager's
 * scopes behind a `started` guard. `onCreate` checks the notification permission, sets up the
 * flows, binds the view, publishes root-view states and finally handles the launching intent.
 * `onNewIntent` sends later intents down the same path. `onResume` may start the cookie cleanup
 * service, and focus changes show or clear a privacy overlay.
 */
package welbemex.kurogo.activity

import kotlinx.coroutines.flow.merge
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.content.AppLinkHandleCoroutine
import app.content.ReloadActiveContentCoroutine
import app.content.ConnectivityMessageViewModel
import app.content.ContentInitializeCoroutine
import app.content.SelectActiveTabCoroutine
import app.content.ContentRequest
import app.content.ContentUpdateCollector
import app.content.EvaluateJsCoroutine
import app.content.FlowCollectorAdapter
import app.content.FlowMapAdapter
import app.content.InitPipelineCoroutine
import app.content.InitializeFlowCoroutine
import app.content.InitializeListCoroutine
import content.InitializeSessionCoroutine
import app.content.InitializeStateCoroutine
import app.content.LoginResponsesCoroutine
import app.content.LoginResultHandler
import app.content.MultiContentManager
import content.ToolbarFlowBuilder
import app.content.ToolbarImageCombiner
import app.content.ToolbarImageUrlsResolver
import content.ToolbarInputsCombiner
import content.ToolbarStateCollector
import app.content.ReloadOnResumeCoroutine
import app.content.TypedFlowAdapter
import app.content.UserMenuAssembler
import databinding.ActivityModuleBinding
import app.dependencies.EntryPointDependencies
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import moduleactivity.ActivityResultEvent
import moduleactivity.Api29Helper
import moduleactivity.BackPressHandler
import moduleactivity.ConnectivityMessageHandler
import moduleactivity.ConnectivityViewModelFactory
import moduleactivity.CoordinatorFactory
import moduleactivity.ModuleEventsCoroutine
import moduleactivity.ModuleStateCoroutine
import moduleactivity.RootLayoutFlowProducer
import moduleactivity.ScreenModelFactory
import welbemex.kurogo.application.KurogoApplication
import welbemex.kurogo.cookies.AppExitCookieCleanupService
import navigation.NavigationTarget
import org.koin.android.ext.android.inject
import permissions.PermissionCallback
import permissions.PermissionRequester
import permissions.SharedEventFlow
import app.api.ChainedFlow
import app.api.FlowMapper
import app.api.ObservingFlow
import session.ProjectedFlow
import app.api.SwitchingFlow
import state.StateProjection
import toolbar.FilteredFlow
import toolbar.ToolbarStateAggregator
import urls.KgoUrl
import urls.KgoUrlCreator
import viewbinding.BinderFactory
import viewbinding.ModuleViewBinder
import app.content.binding.LockViewModel
import app.content.binding.ScreenType
import timber.log.Timber

/**
 * Most work happens in `onCreate`; the other overrides forward platform callbacks to the injected
 * services or react to resume and focus changes.
 */
class ModuleActivity : AppCompatActivity() {

    /**
     * The initializer runs on the first read of `dependencies`. After that, every access returns
     * the same instance for this activity.
     */
    private val dependenciesLazy = lazy(ScreenModelFactory(this, 0))
    private val binderFactory: BinderFactory by inject()
    /**
     * Read only in `onCreate`, where it is cast to `ConnectivityMessageViewModel` and its messages
     * are observed.
     */
    private val connectivityMessagesLazy = lazy(ConnectivityViewModelFactory(this, 0))
    private val coordinatorLazy = lazy(CoordinatorFactory(this, 0))

    /**
     * The cast runs on each access, so a lazily built value of another type throws
     * `ClassCastException` at the first use.
     */
    private val dependencies: EntryPointDependencies
        get() = dependenciesLazy.value as EntryPointDependencies

    /**
     * Builds a `KgoUrl` from the intent's action and data, or else from a "url" extra, and hands
     * it to `AppLinkHandleCoroutine`. If neither source gives a request, nothing is launched.
     */
    private fun handleIntent(intent: Intent) {
        // Precondition: both static values must be set before any intent is handled; otherwise
        // this throws, and when called from `onCreate` that fails activity creation.
        if (KgoUrlCreator.siteUrl == null || KgoUrlCreator.siteScheme == null) {
            throw Exception("KgoUrlCreator.init() must be called before calling create()")
        }

        val action = intent.action
        val data = intent.data
        var request: KgoUrl? = null

        // A data URI is used only together with a non-null action; with no action, only the extras
        // path below is tried.
        if (action != null && data != null) {
            request = KgoUrlCreator.create(data.toString())
            // Only non-external requests get the `_renvitro` defaults below; external ones keep
            // their parameters as created.
            if (request != null && !request.isExternal()) {
                val parameters = request.parameters
                // An explicit _renvitro_type from the link is kept; "internal" is only filled in
                // when it is absent.
                if (parameters == null || !parameters.has("_renvitro_type")) {
                    request.setParameter("_renvitro_type", "internal")
                }

                // Query values come back as a list per key, and only the last one counts: for
                // `?_renvitro_navigationparent=a&_renvitro_navigationparent=current` the value is
                // "current", so it is replaced.
                val rawParams = request.queryParameters["_renvitro_navigationparent"]

                val navParent = rawParams?.last()
                // A missing, empty or "current" parent becomes "internal"; any other value is
                // kept.
                if (navParent.isNullOrEmpty() || navParent == "current") {
                    request.setParameter("_renvitro_navigationparent", "internal")
                }
            }
        }
        // Reached when the action or data is missing or when `create` returned null for the data
        // URI. A request built from the "url" extra gets none of the `_renvitro` defaults.
        if (request == null) {
            val extras = intent.extras
            if (extras != null) {
                val url = extras.getString("url")
                if (url != null) {
                    request = KgoUrlCreator.create(url)
                }
            }
        }

        if (request != null) {
            val serviceLocator = dependencies.messagingServiceLocator
            val appLinkRequest = ContentRequest(
                request,
                NavigationTarget(request.displayName ?: "", null, null, 30),
                null,
                null,
                null,
                124
            )
            // The coroutine runs in the messaging service locator's scope, not in
            // `lifecycleScope`, so its lifetime follows that scope rather than this activity.
            serviceLocator.scope.launch(block = AppLinkHandleCoroutine(serviceLocator, request, appLinkRequest, null))
        }
    }

    /**
     * Every result is re-dispatched as an `ActivityResultEvent`, after `super`, for whoever
     * listens on `activityEvents`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dependencies.activityEvents.dispatch(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered with this activity as lifecycle owner, so the callback is enabled only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressHandler(this, 0))
        val sdkInt = Build.VERSION.SDK_INT
        // Notification posting is a runtime permission only from API 33; the request is made only
        // when it is not granted yet.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.request(this, "android.permission.POST_NOTIFICATIONS", PermissionCallback())
            }
        }

        val contentManager: MultiContentManager =
                dependencies.navigator
        val pipelineController = contentManager.pipelineController
        val managerScope = contentManager.scope
        val sessionState = contentManager.sessionState

        // The content manager's flows are wired up only once
        if (contentManager.started.compareAndSet(false, true)) {
            val contentPipeline = contentManager.controller
            val pipelineScope = contentPipeline.scope
            pipelineScope.launch(block = InitPipelineCoroutine(contentPipeline, null))
            // `distinctUntilChanged` lets tab selection run only when the request state actually
            // changes.
            TypedFlowAdapter(contentPipeline.requestState, 1).distinctUntilChanged()
                .onEach(SelectActiveTabCoroutine(contentPipeline, null))
                .launchIn(pipelineScope)
            // Reload events are not de-duplicated; each one triggers a reload of the active
            // content.
            contentPipeline.reloadEvents
                .onEach(ReloadActiveContentCoroutine(contentPipeline, null))
                .launchIn(pipelineScope)
            // Repeated equal content values do not trigger another reload.
            contentPipeline.webSource.liveContent.asFlow().distinctUntilChanged()
                .onEach(ReloadOnResumeCoroutine(contentPipeline, null))
                .launchIn(pipelineScope)
            contentPipeline.contentFlow
                .onEach(EvaluateJsCoroutine(contentPipeline, null))
                .launchIn(pipelineScope)

            val loginCoordinator = contentManager.loginWorkflow
            val loginResponses = loginCoordinator.responses
            val responseTypes = ChainedFlow(TypedFlowAdapter(loginResponses, 0), 1)
            // Login responses feed two branches. One maps them and runs `LoginResponsesCoroutine`
            // on each before filtering; the other goes through `ChainedFlow` above.
            val handledResponses = FilteredFlow(
                FlowMapAdapter(loginResponses, 0).onEach(LoginResponsesCoroutine(loginCoordinator, null)),
                2
            )
            // `merge` interleaves its sources as they emit, with no ordering between them; every
            // merged item reaches `ContentInitializeCoroutine`.
            val loginResults = merge(handledResponses, ProjectedFlow(loginCoordinator.results, 3))
            merge(responseTypes, ObservingFlow(loginResults, loginCoordinator, 1))
                .onEach(ContentInitializeCoroutine(contentManager, null))
                .launchIn(managerScope)
            managerScope.launch(block = InitializeFlowCoroutine(contentManager, null))

            val primaryState = sessionState.serverInfo
            val primaryItems = FlowCollectorAdapter(primaryState, 0)
            val secondaryItems = sessionState.tabNavigation.filterNotNull()
            // `combine` emits only after both inputs have emitted at least once. Null tab
            // navigation values are dropped, so `pageState` stays silent until a non-null one
            // arrives.
            val pageState = combine(secondaryItems, primaryItems, ToolbarImageUrlsResolver(3, null))
            // Emits again whenever the current index or the page state changes, once both have a
            // value.
            val toolbarState = combine(
                contentManager.currentIndex.data.asFlow(),
                pageState,
                ToolbarImageCombiner(3, null)
            )
            // The aggregator receives the hello status, current page, toolbar images, projected
            // server info and configuration. Both combines below push their results into it.
            val toolbarAggregator = ToolbarStateAggregator(
                SwitchingFlow(contentManager.helloStatus, 1),
                contentManager.currentPage.data.asFlow(),
                toolbarState,
                StateProjection(primaryState, 1),
                contentManager.configuration
            )
            // `flow` is cold, so `ToolbarFlowBuilder` runs again for each collection.
            val toolbarFlow = flow(ToolbarFlowBuilder(contentManager, null))
            // Pipeline events are de-duplicated here only. The collector runs on
            // `Dispatchers.Main`, while the other collectors here use the manager scope's own
            // context.
            combine(
                FlowMapper(primaryState, 2),
                SharedEventFlow(pipelineController.events, 1).distinctUntilChanged(),
                toolbarFlow,
                ToolbarInputsCombiner(4, null)
            ).onEach(ToolbarStateCollector(toolbarAggregator, null))
                .launchIn(managerScope + Dispatchers.Main)

            // Null user menus are dropped, so this combine waits for a non-null menu plus a
            // presenter and a badge value.
            combine(
                sessionState.userMenu.filterNotNull(),
                sessionState.menuPresenter,
                contentManager.userMenuBadge,
                UserMenuAssembler(contentManager, null)
            ).onEach(InitializeListCoroutine(toolbarAggregator, null))
                .launchIn(managerScope)
            managerScope.launch(block = InitializeStateCoroutine(contentManager, null))
            managerScope.launch(block = InitializeSessionCoroutine(contentManager, null))
            // The same events are collected here without de-duplication, so repeated events reach
            // `LoginResultHandler` too.
            pipelineController.events
                .onEach(LoginResultHandler(contentManager, null))
                .launchIn(managerScope)
            managerScope.launch(block = ContentUpdateCollector(contentManager, toolbarAggregator, null))
        }

        val moduleVM = dependencies.siteRepository
        val javaClass = moduleVM.javaClass

        // Binders are looked up by the exact runtime class of the view model, so a subclass
        // without its own entry throws with both the class and the instance in the message.
        val binderProvider = binderFactory.factories[javaClass]
            ?: throw Exception("Unhandled ViewModel type: $javaClass, actual ViewModel: $moduleVM")
        val binder = binderProvider() as ModuleViewBinder

        // Apply System Bars Color
        enableEdgeToEdge()

        // These two coroutines live in `lifecycleScope` and are cancelled when the activity is
        // destroyed, unlike the manager-scope collectors above.
        lifecycleScope.launch(block = ModuleEventsCoroutine(moduleVM, this, null))
        lifecycleScope.launch(block = ModuleStateCoroutine(moduleVM, this, null))
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29Helper.configureWindow(window)
        }

        // The binder gets `lifecycleScope`, the inflated binding and the view model before the
        // root view is set as content.
        val binding = ActivityModuleBinding.inflate(layoutInflater)
        binder.bind(lifecycleScope, binding, moduleVM)
        setContentView(binding.root)
        // Observed with this activity as lifecycle owner, so messages are delivered only while it
        // is at least started.
        val collector =
            ConnectivityMessageHandler(this, 0)
        (connectivityMessagesLazy.value as ConnectivityMessageViewModel).messages.observe(this) { collector.invoke(it) }

        lifecycleScope.launch {
            val root = binding.root
            // `distinctUntilChanged` drops repeated root states, and `conflate` keeps only the
            // latest one when `rootViewState` is slower than the producer.
            val rootStates = callbackFlow(RootLayoutFlowProducer(root, null))
                .distinctUntilChanged()
                .conflate()
            // `emitAll` suspends for as long as the root flow is open, ending with
            // `lifecycleScope` at the latest.
            dependencies.rootViewState.emitAll(rootStates)
        }

        // Runs last, after the layout and flows are set up. It runs on every `onCreate`, including
        // recreation with the same launching intent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents delivered to this instance take the same path as the launching intent.
        handleIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is handed over as grant results first, then the request code.
        PermissionRequester.onResult(grantResults, requestCode)
    }

    override fun onResume() {
        super.onResume()
        var processes: List<ActivityManager.RunningAppProcessInfo>? = null
        var metaData: Bundle? = null
        // A missing package entry is swallowed; `metaData` then stays null and the service is not
        // started.
        try {
            metaData = KurogoApplication.appContext.packageManager
                .getApplicationInfo(KurogoApplication.appContext.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // The flag may be declared either as a string or as a boolean
        val cookieClearanceEnabled: Boolean? =
            if (metaData != null && metaData.containsKey("IsEnabledAggressiveSessionCookieClearance")) {
                // `getString` returns null when the value is stored as a boolean, and `getBoolean`
                // is then used. A string is parsed case-insensitively after trimming: " TRUE "
                // gives true, "yes" gives false.
                val value = metaData.getString("IsEnabledAggressiveSessionCookieClearance")
                if (value != null) {
                    value.trim().toBoolean()
                } else {
                    metaData.getBoolean("IsEnabledAggressiveSessionCookieClearance")
                }
            } else {
                null
            }
        // Only an explicit true continues; false and null both fall through to the "Not starting"
        // log.
        if (cookieClearanceEnabled == true) {
            Timber.d("Starting AppExitCookieCleanupService")
            val activityManager = getSystemService(ActivityManager::class.java)
            if (activityManager != null) {
                processes = activityManager.runningAppProcesses
            }
            if (processes != null) {
                // Only the first listed process is checked. An importance at or below
                // `IMPORTANCE_FOREGROUND` means foreground or more important, and `isRunning`
                // prevents a second start while the service runs.
                val info = processes.firstOrNull()
                if (info != null &&
                    info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    !AppExitCookieCleanupService.isRunning
                ) {
                    startService(Intent(this, AppExitCookieCleanupService::class.java))
                }
            }
            // Returning here skips the "Not starting" log even when the service was not started.
            return
        }
        Timber.d("Not starting AppExitCookieCleanupService")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus with privacy enabled sets an obscured lock overlay. Regaining focus, or
        // privacy being off, clears it. The privacy flag is re-read on every focus change.
        dependencies.siteRepository.overlay.value =
            if (!hasFocus && dependencies.isScreenPrivacyEnabled) LockViewModel(ScreenType.Obscured) else null
    }
}

package app.content

import app.api.ApiResponse
import app.api.ApiSequencer
import app.api.NoTabNavigation
import app.api.TabbedNavigation
import app.content.binding.BottomNavigationViewModel
import app.content.binding.BrowserViewModel
import app.content.binding.ContentTabBottomNavigationViewModel
import app.content.binding.LockViewModel
import app.content.binding.NavigationMenuViewModel
import app.content.binding.ScreenType
import app.content.binding.ScreenViewModel
import app.content.binding.TabBadge
import app.content.binding.TabRequest
import app.navigation.PendingNavigation
import app.pipeline.ContentPipeline
import app.presenter.ContentPresenter
import app.site.SiteRequestRepository
import app.tabs.TabType
import app.theme.SiteTheme
import app.toolbar.usermenu.UserMenuPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import navigation.MenuItemConfiguration
import navigation.NavigationViewModel
import androidx.lifecycle.asFlow
import app.api.AppConfig
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.status.StatusReport
import toolbar.ToolbarSnapshot
import app.badge.BadgeSource
import app.buttons.BsmButtonDependencies
import app.content.binding.IntroFlow
import app.content.binding.PipelineDelegateFactory
import app.dependencies.DependenciesHolder
import app.dependencies.DependencyContainer
import app.display.DisplayMessage
import app.messages.MessagePresenter
import app.badge.MessageBadgeConfiguration
import app.dependencies.MessageBadgeFlow
import app.presentation.ContentRequestHandler
import app.settings.GlobalSettings
import app.toolbar.usermenu.UserMenuController
import app.workflow.LoginLogoutResponseFlow
import app.workflow.WorkflowLogoutErrorFlow
import java.util.WeakHashMap
import kotlinx.coroutines.flow.merge
import welbemex.kurogo.application.KurogoApplication

class MultiContentManager(
	private val coroutineScope: CoroutineScope,
	private val apiSequencer: ApiSequencer,
	private val multi: Multi,
	private val multiContentController: MultiContentController,
	private val loginWorkflowDependencies: LoginWorkflowDependencies,
	private val modalContentPresenter: ContentPresenter,
	private val loginContentPresenter: ContentPresenter,
	private val siteRequestRepository: SiteRequestRepository,
	private val siteTheme: Flow<SiteTheme>,
	private val userMenuPresenter: UserMenuPresenter,
	private val screenViewModel: ScreenViewModel,
	private val tabbedContentViewModel: BrowserViewModel,
	private val bottomNavigationViewModel: BottomNavigationViewModel,
	private val contentTabBottomNavigationViewModel: ContentTabBottomNavigationViewModel,
	private val navigationMenuViewModel: NavigationMenuViewModel,
	private val messagingBadge: Flow<TabBadge>,
	private val pendingNavigation: PendingNavigation,
) : Modo4ContentInitializer(coroutineScope, navigationViewModelOf(bottomNavigationViewModel), userMenuPresenter, modalContentPresenter, siteRequestRepository, multi, contentTabBottomNavigationViewModel) {
	private val initialized = AtomicBoolean(false)

	/**
	 * The shape the container (AppStateProvider kind 2) builds the manager in. The request
	 * handlers each get the presenter of what they show; what the arguments don't carry (screen
	 * and tabbed-content view models, site theme, messaging badge) is the container's, the same
	 * objects the module screen binds. The bottom navigation and the pending request are the
	 * manager's own; the display messages are shown. The pipeline delegates, intro state,
	 * login/logout flows, shortcut state and menu-button dependencies are the container's own and
	 * not read here.
	 */
	constructor(
		coroutineScope: CoroutineScope,
		apiSequencer: ApiSequencer,
		contentPipelineController: ContentPipelineController,
		multiContentController: MultiContentController,
		loginWorkflowDependencies: LoginWorkflowDependencies,
		actionRequestHandler: ContentRequestHandler,
		contentRequestHandler: ContentRequestHandler,
		settings: GlobalSettings,
		displayMessageFlow: Flow<DisplayMessage>,
		userMenuController: UserMenuController,
		@Suppress("UNUSED_PARAMETER") pipelineDelegateFactory: PipelineDelegateFactory,
		@Suppress("UNUSED_PARAMETER") introFlow: IntroFlow,
		@Suppress("UNUSED_PARAMETER") onLoginLogoutWorkflowResponseFlow: LoginLogoutResponseFlow,
		@Suppress("UNUSED_PARAMETER") onWorkflowLogoutErrorFlow: WorkflowLogoutErrorFlow,
		navigationMenuViewModel: NavigationMenuViewModel,
		@Suppress("UNUSED_PARAMETER") shortcutState: Flow<*>,
		@Suppress("UNUSED_PARAMETER") bsmButtonDependencies: BsmButtonDependencies,
	) : this(
		coroutineScope,
		apiSequencer,
		contentPipelineController,
		multiContentController,
		loginWorkflowDependencies,
		presenterOf(actionRequestHandler),
		presenterOf(contentRequestHandler),
		settings,
		containerOf(loginWorkflowDependencies).siteThemeFlow(),
		UserMenuPresenter { userMenuController.setOpen(true) },
		containerOf(loginWorkflowDependencies).screenViewModel,
		containerOf(loginWorkflowDependencies).browserViewModel.value as BrowserViewModel,
		newBottomNavigation(),
		ContentTabBottomNavigationViewModel(),
		navigationMenuViewModel,
		containerOf(loginWorkflowDependencies).messagingBadge(),
		PendingNavigation(),
	) {
		// Requests shown on either handler open in the active tab (ContentRequestHandler: the
		// content manager collects and opens them).
		merge(actionRequestHandler.requestFlow, contentRequestHandler.requestFlow)
			.onEach { request -> multi.openContentRequest(request) }
			.launchIn(multi.scope)
		// The app's display messages show on the screen (the container's message presenter).
		displayMessageFlow
			.onEach { message -> (containerOf(loginWorkflowDependencies).messagePresenterProvider.value as MessagePresenter).present(message) }
			.launchIn(coroutineScope)
	}

	val pageBadgeState = combine(apiSequencer.pageStateFlow.filterNotNull(), messagingBadge) { pageState, badge ->
		pageState to badge
	}

	init {
		// A bottom navigation click (or a login result) selects a tab; selecting the tab shown
		// again returns it to its root page.
		navigationViewModel.selectedTab.asFlow()
			.onEach { index -> multi.switchToPipeline(index, true, false) }
			.launchIn(multi.scope)
		// Each hello with other tabs rebuilds the tab pipelines.
		apiSequencer.appConfigFlow.filterNotNull()
			.distinctUntilChanged { old, new -> old.navigation == new.navigation && old.homeUrl == new.homeUrl }
			.onEach { hello -> handleHello(hello) }
			.launchIn(coroutineScope)
		// A hello that asks for a login the user has not given shows the site's login page in the
		// active tab.
		apiSequencer.appConfigFlow.mapNotNull { it?.authentication }
			.distinctUntilChanged()
			.onEach { auth -> if (auth.isRequired && !auth.isAuthenticated) auth.authUrl?.let { openInActiveTab(multi, ContentRequest(it)) } }
			.launchIn(coroutineScope)
	}

	/**
	 * The hello's tabs (the first five get a pipeline, each starting at its root URL); a hello
	 * without tabs shows its home page as a single web tab.
	 */
	suspend fun handleHello(hello: AppConfig) {
		val tabConfigs = when (val nav = hello.navigation) {
			is TabbedNavigation -> nav.tabInfos.mapNotNull { tabInfo ->
				val tabType = TabType.fromName(tabInfo.type)
				val id = tabInfo.id
				if (id != null && tabType != null) {
					TabRequestConfig(
						id = id,
						displayName = tabInfo.title ?: id,
						type = tabType,
						icon = tabInfo.iconName ?: "",
						rootUrl = tabInfo.rootUrl,
					)
				} else {
					null
				}
			}

			else -> listOf(
				TabRequestConfig(
					id = "",
					displayName = hello.title ?: "",
					type = TabType.Web,
					icon = "",
					rootUrl = hello.homeUrl ?: hello.url,
				)
			)
		}
		refreshTabs(tabConfigs)
	}

	private val _tabsReady = MutableStateFlow(false)

	val tabsReady: StateFlow<Boolean> = _tabsReady.asStateFlow()

	override suspend fun dispatchAction(action: ContentAction) {
		// Cancel any running login presenter job first, so it cannot keep running while a
		// different action is handled. Clearing the reference means it is not cancelled a second
		// time.
		loginContentPresenter.job?.cancel()
		loginContentPresenter.job = null

		// Menu items are enabled for every action except showing the login screen
		val isLoadingFinished = action !is ShowLogin
		// Menu item enabled flags are only written while holding a lock on
		// bottomNavigationViewModel.
		synchronized(bottomNavigationViewModel) {
			bottomNavigationViewModel.menuItems.value?.forEach { it.isEnabled = isLoadingFinished }
		}

		when (action) {
			is ApiResponseReceived -> {
				handleResponse(action.response)
				clearPendingRequest()
			}

			is OpenContent -> {
				// This is launched and not awaited, so openContentRequest below can run before the
				// pipelines are cleared.
				multi.scope.launch {
					clearPipelines(multi)
				}
				action.request?.let { displayUrl ->
					multi.openContentRequest(displayUrl)
				}
				clearPendingRequest()
			}

			is OpenUrl -> {
				val url = action.url
				// A null url does nothing, and the lock state is left as it is. Only
				// loadContentByUrl clears it.
				if (url != null) {
					loadContentByUrl(url)
				}
			}

			RefreshAll -> {
				multi.scope.launch {
					refreshAllToRootContent(multi)
				}
				clearPendingRequest()
			}

			// The menu items stay disabled here, because isLoadingFinished is false for ShowLogin.
			ShowLogin -> {
				// Navigate to login screen directly
				screenViewModel.lockState.value = LockViewModel(ScreenType.Login.INSTANCE)
			}

			ClearActiveContent -> {
				val currentPipeline = activeContent(multi.state.value)
				// With no active pipeline nothing is cleared, but the lock state is still reset.
				currentPipeline?.pipeline?.clear()
				clearPendingRequest()
			}
		}
	}

	suspend fun prepareRequests(list: List<TabRequestConfig>) {
		val tabRequests = list.map { config ->
			if (config.id == "messaging") {
				TabRequest(config, messagingBadge)
			} else {
				TabRequest(config, flowOf(TabBadge.None))
			}
		}
		// The requests are added on the main dispatcher. tabsReady turns true only after that call
		// returns.
		withContext(Dispatchers.Main) {
			multi.addRequestsToMultiPipeline(tabRequestList = tabRequests)
		}
		configureBottomNavigation(list)
		_tabsReady.value = true
	}

	suspend fun handleResponse(response: ApiResponse) {
		val tabConfigs = when (val nav = response.navigation) {
			// A response without navigation leaves the tabs as they are.
			null -> return

			is NoTabNavigation -> {
				// Single screen - create one Default tab from response panel type
				val tabType = TabType.fromName(response.panelType)
				if (tabType != null) {
					listOf(
						TabRequestConfig(
							id = "",
							displayName = "",
							type = tabType,
							icon = "",
						)
					)
				} else {
					// An unrecognised panel type gives no tabs, so refreshTabs builds no
					// pipelines.
					emptyList()
				}
			}

			is TabbedNavigation -> {
				// Multiple tabs - parse from response
				nav.tabInfos.mapNotNull { tabInfo ->
					val tabType = TabType.fromName(tabInfo.type)
					// A tab is dropped unless its id, name and icon are all present and its type
					// is recognised.
					if (tabInfo.id != null && tabInfo.displayName != null && tabType != null && tabInfo.icon != null) {
						TabRequestConfig(
							id = tabInfo.id,
							displayName = tabInfo.displayName,
							type = tabType,
							icon = tabInfo.icon,
							rootUrl = tabInfo.rootUrl,
						)
					} else {
						null
					}
				}
			}
		}
		refreshTabs(tabConfigs)
	}

	suspend fun refreshTabs(list: List<TabRequestConfig>) {
		val requests = list.map { TabPair(it.id, it.type) }
		// Each tab's pipeline starts at the root page the hello gives it.
		multi.pipelineFactory.rootUrls = list.associate { it.id to it.rootUrl }
		// Only the first five tabs get a pipeline
		val pipelines = requests.take(5).map { pair ->
			val factory = multi.pipelineFactory
			val tabState = factory.tabStateFactory(false, pair.tabId)
			val binding = factory.tabBinder(tabState)
			val content = factory.createContent(binding.view, pair.type)
			val tabEvents = factory.tabEvents
			// Tab updates are collected in factory.scope, so collection stops only when that scope
			// ends.
			TabUpdateFlow(tabState.updates, 1)
				.onEach { factory.onTabUpdate(content, tabEvents, it) }
				.launchIn(factory.scope)
			ContentPipeline(pair.type, content, tabState, binding.navigator)
		}
		// setPipelines is launched and not awaited, so prepareRequests may run before the
		// pipelines are set.
		multi.scope.launch {
			multi.setPipelines(pipelines)
		}
		prepareRequests(list)
	}

	/** The same flag as initialized: the start-up flows are wired once per process. */
	val started: AtomicBoolean get() = initialized

	private val tabSwitches = MutableSharedFlow<LoginResult>(extraBufferCapacity = 16)

	/** The tab pipelines (the content router) and the tab switches asked of them. */
	val pipelineController = PipelineController(multi, tabSwitches.asSharedFlow())

	/**
	 * Asks for the tab at [tabIndex] to be selected (e.g. before a request is shown in it); the
	 * switch is made on the main thread by the login result handler.
	 */
	fun requestSwitchTab(tabIndex: Int) {
		tabSwitches.tryEmit(LoginResult(tabIndex))
	}

	/** The controller that loads each tab's pages into its screen. */
	val controller: MultiContentController get() = multiContentController

	/** The login workflow's responses and results. */
	val loginWorkflow: LoginWorkflowDependencies get() = loginWorkflowDependencies

	/** Bottom navigation items, one per tab with an id, in tab order. */
	override suspend fun configureBottomNavigation(tabs: Any?) {
		@Suppress("UNCHECKED_CAST")
		val configs = (tabs as? List<TabRequestConfig>).orEmpty()
		val items = ArrayList<MenuItemConfiguration>(configs.size)
		configs.forEach { config ->
			val badge: Flow<TabBadge> = if (config.id == "messaging") messagingBadge else flowOf(TabBadge.None)
			items.add(MenuItemConfiguration(MenuItem(config.id, config.displayName, config.icon), badge))
		}
		@Suppress("UNCHECKED_CAST")
		val job = ConfigureBottomNavigationJob(this, items, null) as suspend CoroutineScope.() -> Unit
		withContext(Dispatchers.Main, job)
	}

	/**
	 * Closing the login screen leaves the tabs as they are: the lock over them is removed and the
	 * tab bar answers again.
	 */
	override suspend fun onCancelLogin(reason: Any?) {
		synchronized(bottomNavigationViewModel) {
			bottomNavigationViewModel.menuItems.value?.forEach { it.isEnabled = true }
		}
		withContext(Dispatchers.Main) {
			clearPendingRequest()
		}
	}

	fun clearPendingRequest() {
		screenViewModel.lockState.value = null
	}

	suspend fun loadContentByUrl(url: String) {
		// The url itself is looked up as a tab type name. A url that names no type yields no tabs.
		val tabType = TabType.fromName(url)
		val tabConfigs = if (tabType != null) {
			listOf(
				TabRequestConfig(
					id = "",
					displayName = "",
					type = tabType,
					icon = "",
				)
			)
		} else {
			emptyList()
		}
		refreshTabs(tabConfigs)
		clearPendingRequest()
	}

	/** The session the toolbar follows: the hello's server and tabs, and the user menu. */
	val sessionState = ContentSessionState(coroutineScope, apiSequencer.appConfigFlow, userMenuPresenter)

	init {
		// The user part of the site's menus answer is the user menu.
		apiSequencer.menus.onEach { menus -> menus?.user?.let(sessionState::onUserMenu) }.launchIn(coroutineScope)
	}

	/** The index of the tab shown: the toolbar shows that tab's image. */
	val currentIndex = LiveSource(tabbedContentViewModel.currentIndex)

	/** The page shown in the tab container. */
	val currentPage = LiveSource(tabbedContentViewModel.currentPage)

	/** Where the hello request stands (loading, loaded, failed), as the toolbar shows it. */
	val helloStatus: Flow<StatusReport> = apiSequencer.helloRequestStatus.map { StatusReport.of(it) }

	/** The toolbar's configuration: the site theme. */
	val configuration: Flow<SiteTheme> get() = siteTheme

	/** The badge the user-menu button shows: the messaging badge. */
	val userMenuBadge: Flow<TabBadge> get() = messagingBadge

	/** The toolbar's state, as ContentUpdateCollector publishes it; null until it is first gathered. */
	val toolbarState = MutableStateFlow<ToolbarSnapshot?>(null)

}

/**
 * The container the arguments come from: the one the login workflow's provider builds from (the
 * app's container when there is none).
 */
private fun containerOf(loginWorkflowDependencies: LoginWorkflowDependencies): DependencyContainer =
	loginWorkflowDependencies.deviceInformation?.host
		?: DependenciesHolder.cachedDependencies
		?: DependenciesHolder.INSTANCE.getDependencies(KurogoApplication.instance) as DependencyContainer

/** The site theme the tabbed content is drawn with (the container's site configurations). */
@Suppress("UNCHECKED_CAST")
private fun DependencyContainer.siteThemeFlow(): Flow<SiteTheme> = contentStackFlow as Flow<SiteTheme>

/**
 * The messaging tab's badge: the unread count the server reports (a page's header, or the login
 * state's URL), none at 0 or before a report, or while the site's user menu turns the badges off
 * (MessageBadgeFlow).
 */
@Suppress("UNCHECKED_CAST")
private fun DependencyContainer.messagingBadge(): Flow<TabBadge> {
	val configuration = combine(
		flowOf(MessageBadgeConfiguration.Enabled("messaging")),
		apiSequencer().menus.map { it?.user?.showUnreadMessageCountBadges != false },
		MessageBadgeFlow(3, null) as suspend (MessageBadgeConfiguration, Boolean) -> MessageBadgeConfiguration,
	)
	val count = merge((badgeSource.value as BadgeSource).unreadCount, apiSequencer().unreadMessageCount)
	return combine(configuration, count) { badges, unread ->
		if (badges is MessageBadgeConfiguration.Enabled && unread != null && unread > 0) TabBadge.Count(unread) else TabBadge.None
	}.distinctUntilChanged()
}

/** One presenter per request handler: what the handler's requests are presented with. */
private val presenters = WeakHashMap<ContentRequestHandler, ContentPresenter>()

private fun presenterOf(handler: ContentRequestHandler): ContentPresenter =
	synchronized(presenters) { presenters.getOrPut(handler) { ContentPresenter() } }

/**
 * Bottom navigation states made for a manager, by the navigation view model that holds them, until
 * the manager's initializer takes that view model (so both read and write the same items).
 */
private val navigationOwners = WeakHashMap<BottomNavigationViewModel, NavigationViewModel>()

private fun newBottomNavigation(): BottomNavigationViewModel {
	val navigation = NavigationViewModel()
	synchronized(navigationOwners) { navigationOwners[navigation.bottomNavigation] = navigation }
	return navigation.bottomNavigation
}

private fun navigationViewModelOf(bottomNavigation: BottomNavigationViewModel): NavigationViewModel =
	synchronized(navigationOwners) { navigationOwners.remove(bottomNavigation) } ?: NavigationViewModel()

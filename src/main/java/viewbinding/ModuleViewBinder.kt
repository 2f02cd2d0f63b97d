package viewbinding

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import app.binder.BindingKey
import app.binder.FlowBinder
import app.content.Modo4ContentInitializer
import app.content.binding.BrowserViewModel
import app.content.binding.LockViewModel
import app.content.binding.NavigationMenuViewModel
import app.content.binding.ScreenViewModel
import app.content.binding.WebContentViewModel
import app.content.MultiContentManager
import app.content.PipelineState
import app.api.SiteConfig
import app.auth.ServiceFactory
import app.toolbar.usermenu.UserMenuViewModel
import app.databinding.NavigationMenuBinding
import app.state.ClosedMenuState
import app.state.IdleMenuState
import app.state.OpenMenuState
import app.url.AppUrl
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import menu.UserMenuButton
import navigation.BadgeConfiguration
import model.Theme
import java.net.URL
import app.databinding.TabbedContentBinding
import app.dependencies.DependenciesHolder
import app.dependencies.DependencyContainer
import databinding.ActivityModuleBinding
import databinding.SplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import viewmodel.MenuItemViewModel
import welbemex.kurogo.application.KurogoApplication
import app.site.SiteRepository

/**
 * Binds the module screen: the tabbed content (the container's BrowserViewModel) fills the
 * content frame, the tab bar shows the site's tabs and selects one, and the overlay (splash, lock
 * or obscured screen) covers everything while it is set.
 */
class ModuleViewBinder(
    private val registry: BindingKey,
    private val tabbedContent: () -> BrowserViewModel = ::containerTabbedContent,
    private val screenOverlay: () -> Flow<LockViewModel?> = ::containerScreenOverlay,
    private val tabNavigation: () -> Modo4ContentInitializer = ::containerTabNavigation,
) {

    fun bind(scope: CoroutineScope, binding: ActivityModuleBinding, siteRepository: SiteRepository) {
        val browserViewModel = tabbedContent()

        // the tabs: the current page of the tabbed content, inflated once
        val tabbedBinding = FlowBinder.inflateInto(binding.moduleContent, TabbedContentBinding::inflate)
        bindWith(scope, tabbedBinding, browserViewModel)

        // tab bar: one item per tab (item id = tab index); a press selects the tab, and the
        // selected tab (from a press or a login result) becomes the pipelines' active position
        val tabs = tabNavigation()
        val navigation = tabs.navigationViewModel
        var shownItems: List<MenuItemViewModel> = emptyList()
        binding.tabBar.setOnItemSelectedListener { item ->
            val menuItem = shownItems.getOrNull(item.itemId)
            // a disabled item (while the login screen shows) keeps the current selection
            menuItem != null && menuItem.isEnabled && run { menuItem.click(); true }
        }
        FlowBinder.collectState(navigation.bottomNavigation.menuItems, scope) { items ->
            // the bar holds at most maxItemCount items
            shownItems = items.orEmpty().take(binding.tabBar.maxItemCount)
            val menu = binding.tabBar.menu
            menu.clear()
            shownItems.forEach { item ->
                val menuItem = menu.add(Menu.NONE, item.index, item.index, item.title)
                item.iconRes?.let { menuItem.setIcon(it) }
            }
            binding.tabBar.visibility = if (shownItems.size > 1) View.VISIBLE else View.GONE
            navigation.selectedTab.value?.let { selectTab(binding, it) }
        }
        FlowBinder.collectState(navigation.selectedTab, scope) { index ->
            if (index != null) {
                selectTab(binding, index)
                tabs.contentTabBottomNavigationViewModel.selectedPosition.value = index
            }
        }
        // the tabs' badges (the messaging tab's unread count), once the bar has the tabs
        val badges = combine(navigation.bottomNavigation.menuItems.asFlow(),
            navigation.bottomNavigation.menuItemState.asFlow().flatMapLatest { it.asFlow() }) { _, states -> states }
        FlowBinder.collectState(badges, scope) { states ->
            states.forEachIndexed { index, state ->
                val badge = BadgeConfiguration.from(state)
                when {
                    binding.tabBar.menu.findItem(index) == null -> Unit
                    badge.isShown -> binding.tabBar.getOrCreateBadge(index).number = badge.count
                    else -> binding.tabBar.removeBadge(index)
                }
            }
        }
        // the tab shown (back may return to the first tab) is the selected one
        FlowBinder.collectState(browserViewModel.currentIndex, scope) { index -> if (index != null) selectTab(binding, index) }

        // the navigation menu in the drawer, open while its flag says so
        val menu = navigationMenu()
        bindWith(scope, FlowBinder.inflateInto(binding.navigationMenuContainer, NavigationMenuBinding::inflate), menu)
        val drawer = binding.drawerLayout
        FlowBinder.collectState(menu.openFlag, scope) { open ->
            if (open == true) drawer.openDrawer(GravityCompat.START, false) else drawer.closeDrawer(GravityCompat.START, false)
        }
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) = run { if (menu.openFlag.value != true) menu.openFlag.value = true }
            override fun onDrawerClosed(drawerView: View) = run { if (menu.openFlag.value == true) menu.openFlag.value = false }
        })
        bindToolbar(scope, binding, browserViewModel, menu, tabs as MultiContentManager)

        // the user menu covers the screen while it is open (its button is the toolbar's)
        val userMenu = ServiceFactory(1).invoke() as UserMenuViewModel
        FlowBinder.collectState(userMenu.isOpen, scope) { open ->
            val container = binding.userMenuContainer
            container.removeAllViews()
            container.visibility = if (open) View.VISIBLE else View.GONE
            if (open) coroutineScope { bindWith(this, FlowBinder.inflateInto(container, NavigationMenuBinding::inflate), userMenu) }
        }

        // overlay: the repository's (obscured screen) or else the screen view model's (login
        // splash, app lock); a new value replaces the shown one, null removes it
        val overlays = combine(overlayFlow(siteRepository), screenOverlay()) { module, screen -> module ?: screen }
            .distinctUntilChanged()
        FlowBinder.collectState(overlays, scope) { lock ->
            val container = binding.lockContainer
            container.removeAllViews()
            if (lock == null) {
                container.visibility = View.GONE
            } else {
                container.visibility = View.VISIBLE
                val splash = FlowBinder.inflateInto(container, SplashBinding::inflate)
                // bound until the next overlay value cancels this block
                coroutineScope { bindWith(this, splash, lock) }
            }
        }
    }

    /**
     * The toolbar: the shown page's title, a back arrow while the active tab's stack is deeper than
     * one page (a press goes back), else the navigation menu's toggle; the tab's toolbar image and
     * the user menu's button; all in the site's navbar colours.
     */
    private fun bindToolbar(scope: CoroutineScope, binding: ActivityModuleBinding, browserViewModel: BrowserViewModel,
                            menu: NavigationMenuViewModel, tabs: MultiContentManager) {
        val toolbar = binding.toolbar
        val pageToolbar = browserViewModel.currentPage.asFlow()
            .flatMapLatest { (it as? ScreenViewModel)?.results?.asFlow() ?: flowOf(null) }
            .flatMapLatest { model ->
                flow { emit(null); (model as? WebContentViewModel)?.webModel?.toolbar?.asFlow()?.let { emitAll(it) } }
            }
        FlowBinder.collectState(pageToolbar, scope) { toolbar.title = it?.title }

        val toggle = DrawerArrowDrawable(toolbar.context)
        val depth = container().getContentRouter().state.flatMapLatest { (it as PipelineState).activePipeline?.stack?.size ?: flowOf(0) }
        val menuState = menu.menuState.asFlow().onStart { emit(IdleMenuState) }
        FlowBinder.collectState(combine(depth, menuState) { pages, state -> pages to state }, scope) { (pages, state) ->
            toggle.progress = if (pages > 1) 1f else 0f
            toolbar.navigationIcon = toggle.takeIf { pages > 1 || state !is IdleMenuState }
            toolbar.setNavigationOnClickListener {
                when {
                    pages > 1 -> container().compositeContentNavigator().handleBack()
                    state is ClosedMenuState -> state.openMenu()
                    state is OpenMenuState -> state.closeMenu()
                }
            }
        }

        FlowBinder.collectState(tabs.toolbarState, scope) { snapshot ->
            val image = (snapshot?.toolbar as? AppUrl)?.toWebUrl()
            toolbar.logo = image?.let { url ->
                withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() }
                    ?.let { BitmapDrawable(toolbar.resources, it) }
            }
            toolbar.menu.clear()
            val button = snapshot?.menuButtons?.firstOrNull() as? UserMenuButton ?: return@collectState
            toolbar.menu.add(button.title).setIcon(button.icon.resourceId).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener { (button.handler as () -> Any?)(); true }
        }

        FlowBinder.collectState(container().getSiteState().siteTheme, scope) { config ->
            val style = (config as SiteConfig).siteStyle
            toolbar.setBackgroundColor(style.navbarColors.backgroundColor)
            toolbar.setTitleTextColor(style.navbarColors.textColor)
            toggle.color = style.navbarColors.textColor
            Theme.repository.publish(Theme(Theme.Colors(style.navbarColors.backgroundColor)))
            val tabColors = style.tabColors
            binding.tabBar.setBackgroundColor(tabColors.backgroundColor)
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val tint = ColorStateList(states, intArrayOf(tabColors.selectedItemColor, tabColors.itemColor))
            binding.tabBar.itemIconTintList = tint
            binding.tabBar.itemTextColor = tint
        }
    }

    private fun selectTab(binding: ActivityModuleBinding, index: Int) {
        val tabBar = binding.tabBar
        if (index in 0 until tabBar.menu.size() && tabBar.selectedItemId != index) {
            tabBar.menu.getItem(index).isChecked = true
        }
    }

    private fun bindWith(scope: CoroutineScope, binding: ViewBinding, viewModel: androidx.lifecycle.ViewModel) {
        val provider = registry.providers[viewModel.javaClass]
            ?: throw Exception("Unhandled ViewModel type: ${viewModel.javaClass}, actual ViewModel: $viewModel")
        provider().bind(scope, binding, viewModel)
    }

    /** The overlay holder is read as a flow whether the repository keeps it as a flow or as live data. */
    @Suppress("UNCHECKED_CAST")
    private fun overlayFlow(siteRepository: SiteRepository): Flow<LockViewModel?> =
        when (val overlay: Any? = siteRepository.overlay) {
            is Flow<*> -> (overlay as Flow<LockViewModel?>).distinctUntilChanged()
            is LiveData<*> -> (overlay as LiveData<LockViewModel?>).asFlow().distinctUntilChanged()
            else -> emptyFlow()
        }
}

private fun container(): DependencyContainer =
    DependenciesHolder.INSTANCE.getDependencies(KurogoApplication.instance) as DependencyContainer

/** The tabbed content view model of the app's container (one per process). */
private fun containerTabbedContent(): BrowserViewModel = container().browserViewModel.value as BrowserViewModel

/** The tabs' navigation state: the app's content manager. */
private fun containerTabNavigation(): Modo4ContentInitializer = container().navigator

/** The navigation menu of the app's container. */
private fun navigationMenu(): NavigationMenuViewModel = container().navigationMenuViewModelProvider.value as NavigationMenuViewModel

/** The overlay the app's screen view model holds. */
private fun containerScreenOverlay(): Flow<LockViewModel?> = container().screenViewModel.lockState

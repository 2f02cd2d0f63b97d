package viewbinding

import android.view.Menu
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import app.binder.BindingKey
import app.binder.FlowBinder
import app.content.Modo4ContentInitializer
import app.content.binding.BrowserViewModel
import app.content.binding.LockViewModel
import app.databinding.TabbedContentBinding
import app.dependencies.DependenciesHolder
import app.dependencies.EntryPointDependencies2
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

private fun container(): EntryPointDependencies2 =
    DependenciesHolder.INSTANCE.getDependencies(KurogoApplication.instance) as EntryPointDependencies2

/** The tabbed content view model of the app's container (one per process). */
private fun containerTabbedContent(): BrowserViewModel = container().browserViewModel.value as BrowserViewModel

/** The tabs' navigation state: the app's content manager. */
private fun containerTabNavigation(): Modo4ContentInitializer = container().navigator

/** The overlay the app's screen view model holds. */
private fun containerScreenOverlay(): Flow<LockViewModel?> = container().screenViewModel.lockState

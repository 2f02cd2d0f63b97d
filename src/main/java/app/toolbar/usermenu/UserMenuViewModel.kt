package app.toolbar.usermenu

import androidx.lifecycle.ViewModel
import app.api.MenuLink
import app.api.UserMenuApiResponse
import app.dependencies.DependenciesHolder
import app.dependencies.MappedContentStackFlow
import app.site.SiteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user menu's screen: the user menu the site sent last ([menu]) in the navigation menu's
 * colours ([colours]); it shows while [controller] has it open, and a link closes it and opens as
 * content. Built with no arguments (ServiceFactory), it takes the container's.
 */
class UserMenuViewModel(
    private val controller: UserMenuController =
        DependenciesHolder.cachedDependencies.userMenuControllerProvider.value as UserMenuController,
    @JvmField val menu: StateFlow<UserMenuApiResponse?> = DependenciesHolder.cachedDependencies.navigator.sessionState.userMenu,
    @Suppress("UNCHECKED_CAST")
    @JvmField val colours: Flow<SiteConfig> =
        MappedContentStackFlow(DependenciesHolder.cachedDependencies.contentStackFlow) as Flow<SiteConfig>,
) : ViewModel() {
    val isOpen: StateFlow<Boolean> get() = controller.isOpen

    fun onLinkClicked(link: MenuLink) = controller.onLinkClicked(link)
}

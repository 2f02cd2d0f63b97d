package app.content

import androidx.lifecycle.LiveData
import app.api.AppConfig
import app.api.ServerInfo
import app.api.TabNavigation
import app.api.UserMenuApiResponse
import app.toolbar.usermenu.UserMenuPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The session the content manager's toolbar follows: the site server of the current hello
 * ([serverInfo]), the hello's tabs ([tabNavigation]), the user menu the site sent last
 * ([userMenu]) and who shows that menu ([menuPresenter]).
 */
class ContentSessionState(
    scope: CoroutineScope,
    hello: Flow<AppConfig?>,
    userMenuPresenter: UserMenuPresenter,
) {
    /** The server the hello came from; null until a hello arrives. */
    val serverInfo: StateFlow<ServerInfo?> = hello
        .map { config -> config?.let { ServerInfo(it.url) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** The hello's navigation (tabbed or not); null until a hello arrives. */
    val tabNavigation: StateFlow<TabNavigation?> = hello
        .map { config -> config?.navigation }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val _userMenu = MutableStateFlow<UserMenuApiResponse?>(null)

    /** The user menu the site sent last; null until one arrives. */
    val userMenu: StateFlow<UserMenuApiResponse?> = _userMenu.asStateFlow()

    /** Who shows the user menu when its button is pressed. */
    val menuPresenter: StateFlow<UserMenuPresenter> = MutableStateFlow(userMenuPresenter).asStateFlow()

    /** A user menu answer of the site: the toolbar's user-menu button is rebuilt from it. */
    fun onUserMenu(menu: UserMenuApiResponse) {
        _userMenu.value = menu
    }
}

/** A live value the toolbar follows ([data]), e.g. the selected tab or the page shown. */
class LiveSource<T>(@JvmField val data: LiveData<T>)

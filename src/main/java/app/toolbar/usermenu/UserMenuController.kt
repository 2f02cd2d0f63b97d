package app.toolbar.usermenu

import android.app.Activity
import app.api.MenuLink
import app.dependencies.DependenciesHolder
import app.environment.AppEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user menu of the toolbar: its title (the login workflow's current title), open state and
 * links. While it is open the app-lock splash is lifted so the menu can be used.
 */
class UserMenuController(
    @JvmField val scope: CoroutineScope,
    @JvmField val appEnvironment: AppEnvironment,
    private val currentActivity: suspend () -> Activity,
    private val onClickMenuLink: (MenuLink) -> Any?,
    private val titleSource: () -> Any?,
    private val activeDelegate: () -> Any?,
    private val updateAppLockSplash: (Boolean) -> Any?,
) {
    /**
     * Built with no arguments (by ObjectFactory), it has the collaborators of the
     * container's controller and a menu state of its own.
     */
    constructor() : this(DependenciesHolder.cachedDependencies.userMenuControllerProvider.value as UserMenuController)

    private constructor(like: UserMenuController) : this(like.scope, like.appEnvironment, like.currentActivity,
        like.onClickMenuLink, like.titleSource, like.activeDelegate, like.updateAppLockSplash)

    private val open = MutableStateFlow(false)

    val isOpen: StateFlow<Boolean> = open

    /** The menu's title, read at each call; null while there is none. */
    fun title(): String? = titleSource() as String?

    fun setOpen(isOpen: Boolean) {
        if (open.value != isOpen) {
            open.value = isOpen
            updateAppLockSplash(isOpen)
        }
    }

    fun onLinkClicked(link: MenuLink) {
        setOpen(false)
        onClickMenuLink(link)
    }

    /** The activity the menu is shown in. */
    suspend fun activity(): Activity = currentActivity()

    /** The content delegate of the active tab the menu belongs to, or null. */
    fun activeContent(): Any? = activeDelegate()
}

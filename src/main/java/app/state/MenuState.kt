package app.state

/** The navigation menu's toggle (the drawer), while the site has a menu. */
sealed class MenuState

/** The menu is open; [cancel] closes it. */
class LoadingMenuState(@JvmField val cancel: () -> Unit) : MenuState()

/** The menu is closed; [retry] opens it. */
class ErrorMenuState(@JvmField val retry: () -> Unit) : MenuState()

/** The site has no menu. */
object IdleMenuState : MenuState()

package app.state

/** The navigation menu's toggle (the drawer), while the site has a menu. */
sealed class MenuState

/** The menu is open; [closeMenu] closes it. */
class OpenMenuState(@JvmField val closeMenu: () -> Unit) : MenuState()

/** The menu is closed; [openMenu] opens it. */
class ClosedMenuState(@JvmField val openMenu: () -> Unit) : MenuState()

/** The site has no menu. */
object IdleMenuState : MenuState()

package app.state

/** What the navigation menu shows instead of (or besides) its rows. */
sealed class MenuState

/** The menu is loading; [cancel] stops waiting for it. */
class LoadingMenuState(@JvmField val cancel: () -> Unit) : MenuState()

/** The menu could not be loaded; [retry] loads it again. */
class ErrorMenuState(@JvmField val retry: () -> Unit) : MenuState()

/** Nothing to show besides the rows. */
object IdleMenuState : MenuState()

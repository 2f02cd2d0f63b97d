package app.content.navigation

import app.content.binding.WebNavigation

/**
 * The navigation used while no web view is bound to a page: with no web view there is no
 * history to move in and nothing to reload, so each step is ignored.
 */
object NoOpNavigation : WebNavigation {
    override fun goBack() = Unit

    override fun goForward() = Unit

    override fun reload() = Unit
}

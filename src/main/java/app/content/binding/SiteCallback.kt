package app.content.binding

import app.dependencies.DependencyContainer

/** Told when the site changes: the container's state is refreshed for the new site. */
class SiteCallback(private val dependencies: DependencyContainer) : (Any?) -> Unit {
    override fun invoke(site: Any?) {
        dependencies.refresh()
    }
}

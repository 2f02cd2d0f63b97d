package app.content.binding

import app.dependencies.EntryPointDependencies2

/** Told when the site changes: the container's state is refreshed for the new site. */
class SiteCallback(private val dependencies: EntryPointDependencies2) : (Any?) -> Unit {
    override fun invoke(site: Any?) {
        dependencies.refresh()
    }
}

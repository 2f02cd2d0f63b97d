package app.dependencies

import org.koin.core.module.Module
import welbemex.kurogo.application.KurogoApplication

/**
 * What the first commit's ActionDispatcher (kind 1) creates under this name from the application
 * and its Koin modules; the code gives it no members.
 */
class DependencyGraph private constructor() {
    companion object {
        fun create(application: KurogoApplication, modules: List<Module>): DependencyGraph = DependencyGraph()
    }
}

package app.dependencies

import org.koin.core.module.Module
import welbemex.kurogo.application.KurogoApplication

/**
 * The graph ActionDispatcher (kind 1) creates from the application and its Koin modules; it has
 * no members.
 */
class DependencyGraph private constructor() {
    companion object {
        fun create(application: KurogoApplication, modules: List<Module>): DependencyGraph = DependencyGraph()
    }
}

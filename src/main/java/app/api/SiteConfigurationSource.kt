package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull

/** The site's navigation menus that a state holds (its menus answer), each as it arrives (none while there is none). */
class SiteConfigurationSource(private val state: StateFlow<UserMenuPayload?>) : Flow<NavigationMenu> {
    override suspend fun collect(collector: FlowCollector<NavigationMenu>) {
        state.mapNotNull { it?.navigation }.collect(collector)
    }
}

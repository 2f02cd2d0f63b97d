package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance

/** The site configurations a state holds, each as it arrives (none while there is none). */
class SiteConfigurationSource(private val state: StateFlow<Any?>) : Flow<SiteConfiguration> {
    override suspend fun collect(collector: FlowCollector<SiteConfiguration>) {
        state.filterIsInstance<SiteConfiguration>().collect(collector)
    }
}

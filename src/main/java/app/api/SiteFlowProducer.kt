/*
 * Turns a flow of raw strings into a flow of SitesResponse, re-collecting the source and parsing
 * through MappedCollector on each collect.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteFlowProducer(
    private val flow: Flow<String>,
    private val client: ApiSequencer
) : Flow<SitesResponse> {

    override suspend fun collect(collector: FlowCollector<SitesResponse>) {
        flow.collect(MappedCollector(collector, client))
    }
}

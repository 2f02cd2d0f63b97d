/*
 * Turns each nullable ContentStatus into a Boolean for the downstream collector, and null counts
 * as not enabled.
 */
package app.content

import app.api.ContentStatus
import kotlinx.coroutines.flow.FlowCollector

class ContentStatusMappingCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ContentStatus?> {
    override suspend fun emit(value: ContentStatus?) {
        downstream.emit(value != null && value.isEnabled)
    }
}

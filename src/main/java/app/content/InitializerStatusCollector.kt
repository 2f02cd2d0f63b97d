/*
 * Passes each status report's status downstream; a null report is forwarded as a null status, not
 * dropped.
 */
package app.content

import app.status.HelloStatus
import app.status.StatusReport
import kotlinx.coroutines.flow.FlowCollector

class InitializerStatusCollector<T>(val downstream: FlowCollector<HelloStatus?>) : FlowCollector<StatusReport?> {
    override suspend fun emit(value: StatusReport?) {
        val response: HelloStatus? = value?.status
        downstream.emit(response)
    }
}

/*
 * Passes each server info's URL downstream, forwarding null for a null info instead of skipping
 * it.
 */
package app.content

import app.api.ServerInfo
import kotlinx.coroutines.flow.FlowCollector

class InitializerUrlCollector<T>(val downstream: FlowCollector<String?>) : FlowCollector<ServerInfo?> {
    override suspend fun emit(value: ServerInfo?) {
        val response: String? = value?.url
        downstream.emit(response)
    }
}

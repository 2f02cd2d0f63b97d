package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The API answers fetched for the pages' content requests (state changes), latest first. */
class ContentRequestStateFlow(private val responses: StateFlow<String?>) : Flow<String?> {
    val value: String? get() = responses.value

    override suspend fun collect(collector: FlowCollector<String?>) {
        responses.collect(collector)
    }
}

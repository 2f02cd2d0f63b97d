package app.communicate

import app.communicate.data.CommunicateMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * The user's Communicate messages: each published Communicate configuration (its messages URL)
 * fetches them again through [request]; a newer configuration cancels a fetch still running.
 */
class CommunicateRepository(
    publishFlow: Flow<Any>,
    private val request: suspend (CommunicateRequest) -> Any?,
) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val messages: Flow<List<CommunicateMessage>> = publishFlow.mapLatest { config ->
        @Suppress("UNCHECKED_CAST")
        (request(CommunicateRequest(config.toString())) as? List<CommunicateMessage>).orEmpty()
    }
}

package app.api

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import server.ServerAddress

/** The hello request status producer: one hello request, its outcome sent to the status flow. */
object HelloRequestStatusLambda {
    /**
     * Requests the hello for [requestKey] (a site URL; the configured site when null) with
     * [params] (none when null) and sends the outcome to [scope].
     */
    @JvmStatic
    suspend fun doHelloRequest(
        scope: ProducerScope<ApiResult<HelloResponse>>?,
        sequencer: ApiSequencer?,
        requestKey: String?,
        params: Map<String, List<String>>?,
    ) {
        val producer = scope ?: throw IllegalArgumentException("No status flow to send the hello to")
        val client = sequencer ?: throw IllegalArgumentException("No sequencer to request the hello with")
        HelloRequests.request(producer, client, requestKey ?: ServerAddress.url(), params ?: emptyMap())
    }

    /** The status flow's element collector: sends the value it holds to [flow] when emitted. */
    interface ResponseFlow {
        class Collector<T>(private val flow: ProducerScope<T>, private val value: T) {
            fun emit(continuation: Continuation<in Unit>): Any? {
                val sent = flow.trySend(value)
                return if (sent.isSuccess) Unit else throw IllegalStateException("Hello status flow is closed", sent.exceptionOrNull())
            }
        }
    }
}

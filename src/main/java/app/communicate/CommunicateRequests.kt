package app.communicate

import app.communicate.data.CommunicateMessage
import app.json.JsonUtils
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** HTTP requests of the Communicate service. */
object CommunicateRequests {

    /**
     * GETs the messages at the request's URL. The reply is the site server's
     * `{"command": .., "response": {"messages": [{"html": .., "sentAt": epoch seconds}, ..]}}`.
     */
    @JvmStatic
    suspend fun communicateGetRequest(client: OkHttpClient, request: CommunicateRequest): List<CommunicateMessage> =
        withContext(Dispatchers.IO) {
            val call = client.newCall(Request.Builder().url(request.url).get().build())
            call.execute().use { reply ->
                if (!reply.isSuccessful) throw IOException("Communicate request failed: HTTP ${reply.code}")
                val root = JsonUtils.parse(reply.body?.string() ?: "")
                val messages = root.path("response").path("messages")
                messages.map { node ->
                    CommunicateMessage(
                        CommunicateMessage.Content(node.path("html").asText("")),
                        Instant.ofEpochSecond(node.path("sentAt").asLong(0)),
                    )
                }
            }
        }
}

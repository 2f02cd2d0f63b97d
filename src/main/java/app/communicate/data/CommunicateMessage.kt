package app.communicate.data

import java.time.Instant

/** A message sent to the user through Communicate: its content and when the server sent it. */
data class CommunicateMessage(
    private val content: Content,
    private val sentAt: Instant,
) {
    /** The message body as HTML. */
    data class Content(val html: String)

    fun content(): Content = content

    fun sentAt(): Instant = sentAt
}

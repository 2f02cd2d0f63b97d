/*
 * Shows the system share chooser with plain text built from the call's parameters. title sets both
 * the subject and the chooser heading, and an error is returned when there is no text.
 */
package content.kgobridge.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall

/** dialog/share: the system share sheet with the call's text and URL (subject: its title). */
class ShareAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        // text (or body when text is absent) and url are joined with a newline, and absent ones
        // are skipped: "hi" and "u" give "hi\nu". With neither, the result is empty.
        val text = listOfNotNull(param("text") ?: param("body"), param("url")).joinToString("\n")
        if (text.isEmpty()) {
            respondError("nothing to share")
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        param("title")?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        // When title is absent, the chooser heading is null.
        activity.startActivity(Intent.createChooser(send, param("title")))
        respondSuccess()
    }
}

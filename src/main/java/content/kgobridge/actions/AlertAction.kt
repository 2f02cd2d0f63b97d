package content.kgobridge.actions

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import org.json.JSONObject

/**
 * dialog/alert and dialog/action: a dialog with the call's title and message and its buttons
 * (comma-separated `buttons`, default OK); the page gets the index of the button pressed (-1 if
 * the dialog was dismissed).
 */
class AlertAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        val buttons = param("buttons")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: listOf(activity.getString(android.R.string.ok))
        var answered = false
        val builder = AlertDialog.Builder(activity)
            .setTitle(param("title"))
            .setMessage(param("message"))
            .setOnDismissListener {
                if (!answered) respond(JSONObject().put("buttonIndex", -1))
            }
        val answer = { index: Int ->
            answered = true
            respond(JSONObject().put("buttonIndex", index))
        }
        if (call.method() == "/action" && buttons.size > 3) {
            builder.setItems(buttons.toTypedArray()) { _, which -> answer(which) }
        } else {
            builder.setPositiveButton(buttons[0]) { _, _ -> answer(0) }
            if (buttons.size > 1) builder.setNegativeButton(buttons[1]) { _, _ -> answer(1) }
            if (buttons.size > 2) builder.setNeutralButton(buttons[2]) { _, _ -> answer(2) }
        }
        builder.show()
    }
}

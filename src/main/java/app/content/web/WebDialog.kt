package app.content.web

import android.app.AlertDialog
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.widget.EditText
import app.activity.ActivityMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A JavaScript dialog a page opened (`alert`, `confirm` or `prompt`), waiting for the user:
 * [result] gets the answer. [source] is the chrome client of the page that opened it.
 */
class WebDialog(
    @JvmField val source: Any,
    @JvmField val kind: Kind,
    @JvmField val message: String?,
    @JvmField val defaultValue: String?,
    @JvmField val result: JsResult,
) {
    enum class Kind { ALERT, CONFIRM, PROMPT }
}

/** Shows pages' JavaScript dialogs over the activity in front. */
class WebDialogPresenter(private val activityMonitor: ActivityMonitor) {
    /** Waits for an activity, then shows [dialog]; leaving it any other way than OK cancels. */
    suspend fun present(dialog: WebDialog) {
        val activity = activityMonitor.getActivity()
        withContext(Dispatchers.Main) {
            val builder = AlertDialog.Builder(activity).setMessage(dialog.message)
            val input = if (dialog.kind == WebDialog.Kind.PROMPT) EditText(activity).apply { setText(dialog.defaultValue) } else null
            if (input != null) builder.setView(input)
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                val result = dialog.result
                if (result is JsPromptResult && input != null) result.confirm(input.text.toString()) else result.confirm()
            }
            if (dialog.kind != WebDialog.Kind.ALERT) {
                builder.setNegativeButton(android.R.string.cancel) { _, _ -> dialog.result.cancel() }
                builder.setOnCancelListener { dialog.result.cancel() }
            } else {
                // An alert has only OK: dismissing it answers the same.
                builder.setOnCancelListener { dialog.result.confirm() }
            }
            builder.show()
        }
    }
}

package content.kgobridge.actions

import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import org.json.JSONObject

/**
 * What a page asked for through the JavaScript bridge (kgobridge://<plugin>/<method>?...), done
 * on the main thread over [activity]; the answer goes back to the page through [state].
 */
abstract class ContentAction(
    protected val call: JsBridgeCall,
    protected val activity: AppCompatActivity,
    protected val state: ContentState,
) {
    abstract suspend fun handle()

    protected fun param(name: String): String? = call.getQueryParameter(name)?.takeIf { it.isNotEmpty() }

    protected fun respond(result: JSONObject) = state.respond(param(CALLBACK_PARAMETER), result)

    protected fun respondError(message: String) = respond(JSONObject().put("error", message))

    protected fun respondSuccess() = respond(JSONObject().put("success", true))

    companion object {
        const val CALLBACK_PARAMETER = "callbackId"
    }
}

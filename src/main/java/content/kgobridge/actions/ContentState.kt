package content.kgobridge.actions

import org.json.JSONObject

/**
 * The page a kgobridge call came from: its URL and a way to run JavaScript in it, so that an
 * action can answer the page.
 */
class ContentState(
    val pageUrl: String?,
    private val evaluateJavascript: (String) -> Unit,
) {
    /** Runs [script] in the page; must be called on the main thread (WebView). */
    fun evaluate(script: String) {
        evaluateJavascript(script)
    }

    /**
     * Answers a call: the page's bridge gets [result] for the call's [callbackId]
     * (`kgoBridge.handleResponse(id, result)`); calls without a callback id get no answer.
     */
    fun respond(callbackId: String?, result: JSONObject) {
        if (callbackId.isNullOrEmpty()) return
        evaluate("window.kgoBridge && window.kgoBridge.handleResponse(${JSONObject.quote(callbackId)}, $result);")
    }
}

package app.auth

import android.webkit.CookieManager
import app.core.LoginRequest
import timber.log.Timber

/** What the app does once a login request has an outcome, before the login workflow goes on. */
object LoginProcessor {
    /**
     * A successful login's session cookies (set in the WebView's cookie store) are written to
     * disk, so the session outlives the process; then [onComplete] runs, whatever the outcome.
     */
    @JvmStatic
    fun process(request: LoginRequest, onComplete: () -> Unit) {
        try {
            if (request.state == LoginRequest.State.Success) {
                CookieManager.getInstance().flush()
            } else {
                Timber.d("login ended: %s %s", request.state, request.message.orEmpty())
            }
        } finally {
            onComplete()
        }
    }
}

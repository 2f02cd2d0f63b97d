package welbemex.kurogo.api

import android.content.Context
import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps whether a user is signed in (stored, so it survives a restart) and signs out: session
 * cookies are removed and the login-state callbacks of [ApiConfiguration] are told.
 */
class AuthenticationManager(context: Context, private val scope: CoroutineScope) {

    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val _signedIn = MutableStateFlow(preferences.getBoolean(KEY_SIGNED_IN, false))
    val signedIn: StateFlow<Boolean> = _signedIn

    /** Records a successful login and tells the app. */
    fun onSignedIn() {
        preferences.edit().putBoolean(KEY_SIGNED_IN, true).apply()
        _signedIn.value = true
        ApiConfiguration.callbacks.responseHandlers?.onSignedIn?.invoke()
    }

    /** Signs out: the login cookies go, the state is stored, and the app is told. */
    fun signOut() {
        Timber.d("Signing out")
        preferences.edit().putBoolean(KEY_SIGNED_IN, false).apply()
        _signedIn.value = false
        scope.launch {
            withContext(Dispatchers.Main) {
                val cookies = CookieManager.getInstance()
                cookies.removeSessionCookies(null)
                cookies.flush()
                ApiConfiguration.callbacks.responseHandlers?.onSignedOut?.invoke()
            }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "authentication"
        const val KEY_SIGNED_IN = "signedIn"
    }
}

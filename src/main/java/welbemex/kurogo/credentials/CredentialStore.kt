/*
 * Keeps a username and a token for each session id in a private SharedPreferences file. Each key
 * is the session id plus a suffix.
 */
package welbemex.kurogo.credentials

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Login credentials kept per login session (by session id), e.g. for biometric re-login. */
class CredentialStore(context: Context) {
    private val preferences = context.applicationContext
        .getSharedPreferences("credentials", Context.MODE_PRIVATE)

    fun save(session: String, username: String, token: String) {
        // apply() writes to disk in the background, so save returns before the write has finished.
        preferences.edit().putString("$session.username", username).putString("$session.token", token).apply()
    }

    fun username(session: String): String? = preferences.getString("$session.username", null)

    fun token(session: String): String? = preferences.getString("$session.token", null)

    /** Forgets the credentials of [sessions]. */
    suspend fun clear(sessions: List<String>) = withContext(Dispatchers.IO) {
        val editor = preferences.edit()
        for (session in sessions) {
            editor.remove("$session.username").remove("$session.token")
        }
        // All removals go in one synchronous commit on the IO dispatcher. An empty list commits no
        // change.
        editor.commit()
        Unit
    }
}

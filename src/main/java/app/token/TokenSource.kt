package app.token

import android.content.Context

/**
 * The device's push token for messaging registration, kept in the app's preferences; null until
 * the push service has given one ([update]).
 */
class TokenSource(context: Context) {
    private val preferences = context.getSharedPreferences(context.packageName + "_push", Context.MODE_PRIVATE)

    suspend fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun update(token: String?) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        const val KEY_TOKEN = "pushToken"
    }
}

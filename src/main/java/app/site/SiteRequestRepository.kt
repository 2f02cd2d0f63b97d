package app.site

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The global (not per-site) settings: the site URL the app talks to is kept under [KEY_SITE_URL].
 * [requests] emits the stored site URL, then each new one whenever the setting changes.
 */
open class SiteRequestRepository(@JvmField val preferences: SharedPreferences) {

    val requests: Flow<String> = callbackFlow {
        preferences.getString(KEY_SITE_URL, null)?.let { trySend(it) }
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == KEY_SITE_URL) prefs.getString(KEY_SITE_URL, null)?.let { trySend(it) }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    companion object {
        const val KEY_SITE_URL = "KurogoURL"
    }
}

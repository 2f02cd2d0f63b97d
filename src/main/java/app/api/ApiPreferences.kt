package app.api

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferencesStore
import java.util.function.Supplier

/**
 * The stored API responses (hello, sites, locate-site, ...), as strings in the app preferences:
 * the same store the app-switch reset clears.
 */
class ApiPreferences(context: Context) {
    init {
        // The store opens its files through the application context.
        PreferencesStore.init(context)
    }

    val store: Supplier<SharedPreferences> = Supplier { PreferencesStore.getAppPreferences() }

    val sharedPreferences: Supplier<SharedPreferences> get() = store

    /** Stores [value] as the string [serialize] gives; a null value or string leaves the entry. */
    fun <T> save(key: String, value: T?, serialize: (T) -> String?) {
        val json = value?.let(serialize) ?: return
        store.get().edit().putString(key, json).apply()
    }

    /** The stored value parsed by [parse], or null when nothing is stored. */
    fun <T> load(key: String, parse: (String) -> T?): T? =
        store.get().getString(key, null)?.let(parse)
}

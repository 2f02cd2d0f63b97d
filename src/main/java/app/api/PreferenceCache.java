/*
 * Saves and loads values in SharedPreferences as strings, converting them with functions supplied
 * by the caller. The preferences are fetched from the factory on each call.
 */
package app.api;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class PreferenceCache {
    public final AppPreferencesFactory prefsSource;

    public PreferenceCache(AppPreferencesFactory appPreferencesFactory) {
        this.prefsSource = appPreferencesFactory;
        // Creating the cache deletes "helloResponseJson". apply writes asynchronously.
        SharedPreferences.Editor editor = ((SharedPreferences) appPreferencesFactory.get()).edit();
        String[] keys = {"helloResponseJson"};
        for (int i = 0; i < 1; i++) {
            editor.remove(keys[i]);
        }
        editor.apply();
    }

    public final <T> void saveValue(String key, T value, Function1<? super T, String> serialize) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefsSource.get()).edit();
        // Nothing is written when the value is null or when serialize returns null. An earlier
        // string under the key stays, so saving null does not clear it.
        String serialized = value != null ? serialize.invoke(value) : null;
        if (serialized != null) {
            editor.putString(key, serialized);
        }
        editor.apply();
    }

    public final <T> T loadValue(String key, Function1<? super String, ? extends T> deserialize) {
        String stored = ((SharedPreferences) this.prefsSource.get()).getString(key, null);
        // A missing key returns null without calling deserialize.
        if (stored != null) {
            return deserialize.invoke(stored);
        }
        return null;
    }
}

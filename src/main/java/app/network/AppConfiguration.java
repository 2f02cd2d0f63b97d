package app.network;

import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * App settings from the manifest meta-data, each overridable by a stored preference.
 */
public final class AppConfiguration {
    public final Bundle metaData;
    public final SharedPreferences preferences;

    public AppConfiguration(Bundle metaData, SharedPreferences preferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metaData, "metaData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.metaData = metaData;
        this.preferences = preferences;
    }

    public final String getString(String key) {
        String stored = preferences.getString(key, null);
        if (stored != null) {
            return stored;
        }
        Object value = metaData.get(key);
        return value != null ? value.toString() : null;
    }

    /** A boolean setting: true, or the string "true" (trimmed, any case). */
    public final boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value != null ? "true".equalsIgnoreCase(value.trim()) : defaultValue;
    }
}

/*
 * Resolves boolean switches by key. getFlag checks the default preferences first and falls back to
 * the manifest meta-data bundle; the two named getters are shortcuts for their keys.
 */
package app.config;

import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Switches set in the manifest meta-data; a value in the default preferences (the app's
 * settings screen) wins over the manifest's.
 */
public final class ManifestConfig {
    public static final String KEY_SCREEN_PRIVACY = "IsScreenPrivacyEnabled";
    public static final String KEY_APP_LOCK = "IsAppLockEnabled";
    public static final String KEY_AGGRESSIVE_COOKIE_CLEARANCE = "IsEnabledAggressiveSessionCookieClearance";

    /**
     * Invoked on every getFlag call, so a preference changed in settings takes effect on the next
     * lookup; it may return null.
     */
    public final Function0 preferencesSource;
    public final Bundle metaData;

    public ManifestConfig(Function0 preferencesSource, Bundle metaData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesSource, "preferencesSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metaData, "metaData");
        this.preferencesSource = preferencesSource;
        this.metaData = metaData;
    }

    /** A boolean meta-data entry (boolean or string "true", trimmed, any case). */
    public final boolean getFlag(String key) {
        SharedPreferences preferences = (SharedPreferences) preferencesSource.invoke();
        // contains, not a default value, decides precedence, so a stored false still overrides a
        // manifest true.
        if (preferences != null && preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        }
        // Only reached when the preferences are null or lack the key.
        Object value = metaData.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // For example " TRUE " gives true, while "yes", "1" or an absent key give false.
        return value != null && "true".equalsIgnoreCase(value.toString().trim());
    }

    public final boolean isScreenPrivacyEnabled() {
        return getFlag(KEY_SCREEN_PRIVACY);
    }

    public final boolean isAppLockEnabled() {
        return getFlag(KEY_APP_LOCK);
    }
}

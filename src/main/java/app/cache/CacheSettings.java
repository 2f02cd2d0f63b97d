package app.cache;

import app.config.ManifestConfig;

/**
 * How the app caches responses and pages: on unless the manifest switches it off
 * (IsCacheDisabled), entries kept for maxAgeMillis.
 */
public final class CacheSettings {
    public static final String KEY_CACHE_DISABLED = "IsCacheDisabled";
    public static final long DEFAULT_MAX_AGE_MILLIS = 24L * 60 * 60 * 1000;

    public final boolean enabled;
    public final long maxAgeMillis;

    public CacheSettings(boolean enabled, long maxAgeMillis) {
        this.enabled = enabled;
        this.maxAgeMillis = maxAgeMillis;
    }

    public CacheSettings(ManifestConfig config) {
        this(!config.getFlag(KEY_CACHE_DISABLED), DEFAULT_MAX_AGE_MILLIS);
    }
}

/*
 * Holds the cache directory and settings, built only through Companion.create. trim deletes
 * top-level entries by last-modified age against settings.maxAgeMillis.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/**
 * The app's response cache directory and its settings.
 */
public final class AppCache {
    public final File directory;
    public final CacheSettings settings;

    private AppCache(File directory, CacheSettings settings) {
        this.directory = directory;
        this.settings = settings;
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    /** Removes the cached entries older than the settings' maximum age. */
    public final void trim() {
        // listFiles returns null when the directory is absent, for example never created because
        // caching was off, or unreadable.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        // With a 24-hour maximum age, an entry last modified more than 24 hours before now is
        // older than the cutoff and deleted.
        long oldest = System.currentTimeMillis() - settings.maxAgeMillis;
        for (File file : files) {
            if (file.lastModified() < oldest) {
                // A failed delete is ignored; the entry stays until a later trim.
                file.delete();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public static AppCache create(Context context, CacheSettings settings) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "settings");
            File directory = new File(context.getCacheDir(), "app_cache");
            // The directory is created only when caching is on; mkdirs also makes missing parents
            // and its result is not checked.
            if (settings.enabled) {
                directory.mkdirs();
            }
            return new AppCache(directory, settings);
        }
    }
}

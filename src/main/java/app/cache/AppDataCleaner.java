/*
 * Empties the app cache directory and the WebView cache folder under the data directory, keeping
 * both folders themselves.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/**
 * Removes the app's cached data (cache dir contents and web view caches) on a site switch.
 */
public final class AppDataCleaner {
    private AppDataCleaner() {
    }

    public static void clearCaches(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        deleteContents(context.getCacheDir());
        File webViewCache = new File(context.getDataDir(), "app_webview/Cache");
        deleteContents(webViewCache);
    }

    /**
     * Depth-first: a subdirectory is emptied before its own delete, since File.delete removes only
     * empty directories; missing or unreadable directories are skipped.
     */
    private static void deleteContents(File directory) {
        File[] files = directory != null ? directory.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}

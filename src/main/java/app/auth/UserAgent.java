/*
 * Builds the user agent string once and keeps it in a static cache. The WebView default agent is
 * the base, and the system http.agent property is used if WebView fails. The app's version name,
 * or "0", and its package name are then appended to it.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

/** The user agent the app's WebViews send: the system WebView's, plus the app's name and version. */
public final class UserAgent {
    /**
     * Volatile, so a value built on one thread is seen by others; two threads racing on first use
     * may each build it, and the last write wins.
     */
    private static volatile String cached;

    private UserAgent() {
    }

    public static String userAgent() {
        String value = cached;
        if (value != null) {
            return value;
        }
        // Throws IllegalStateException when no context is known yet.
        Context context = PreferencesStore.getContext();
        String base;
        try {
            base = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            base = System.getProperty("http.agent", "");
        }
        String version = "0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        // With version "2.1" and package "com.example.app", the string ends in "/2.1
        // (com.example.app)"; an empty base adds no leading space.
        value = (base == null || base.isEmpty() ? "" : base + " ") + "Kurogo/" + version + " (" + context.getPackageName() + ")";
        cached = value;
        return value;
    }
}

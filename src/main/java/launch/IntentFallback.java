package launch;

import android.content.Context;
import android.content.Intent;

import browser.ExternalBrowser;
import timber.log.Timber;

/**
 * What an intent: URL does when no app takes its intent: its browser_fallback_url, else the app
 * store page of the package it names.
 */
public final class IntentFallback {
    public final Intent intent;
    public final Context context;
    public final String intentUrl;

    public IntentFallback(Intent intent, Context context, String intentUrl) {
        this.intent = intent;
        this.context = context;
        this.intentUrl = intentUrl;
    }

    /** False when there is nothing to fall back to. */
    public boolean fallback() {
        String fallbackUrl = this.intent.getStringExtra("browser_fallback_url");
        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
            return ExternalBrowser.open(this.context, fallbackUrl);
        }
        String packageName = this.intent.getPackage();
        if (packageName != null && !packageName.isEmpty()) {
            return ExternalBrowser.open(this.context, "market://details?id=" + packageName);
        }
        Timber.Forest.d("No app and no fallback for %s", this.intentUrl);
        return false;
    }
}

package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.site.SiteRequestRepository;

/**
 * App-wide settings kept across sites (the global preferences): the site URL (KurogoURL) and the
 * URL the app was launched with (launch_url). The site request repository the api sequencer
 * follows, under its settings name; changeFlow carries each change of the site URL.
 */
public class GlobalSettings extends SiteRequestRepository {
    public static final String KEY_SITE_URL = SiteRequestRepository.KEY_SITE_URL;
    public static final String KEY_LAUNCH_URL = "launch_url";

    public final MutableSharedFlow<UrlSettingsChange> changeFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** The global preferences of the app (app.auth.PreferencesStore). */
    public GlobalSettings(Context context) {
        this(app.auth.PreferencesStore.getGlobalPreferences());
    }

    public GlobalSettings(SharedPreferences preferences) {
        super(preferences);
    }

    /** The launch URL when one is set, else the stored site URL; null when neither is. */
    public final String currentUrl() {
        String launchUrl = preferences.getString(KEY_LAUNCH_URL, null);
        if (launchUrl != null && !launchUrl.isEmpty()) {
            return launchUrl;
        }
        return preferences.getString(KEY_SITE_URL, null);
    }

    /** Stores a new site URL and reports the change. */
    public final void setSiteUrl(String url) {
        String old = currentUrl();
        preferences.edit().putString(KEY_SITE_URL, url).apply();
        changeFlow.tryEmit(new UrlSettingsChange(old, currentUrl()));
    }
}

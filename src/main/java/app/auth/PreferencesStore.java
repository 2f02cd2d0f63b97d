package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences files, reachable without a Context once init(...) ran (the
 * application, or KgoUrlCreator.init(context, url)); before that the running Application is
 * looked up. Files: app preferences (the app's own state: current site, site id list), global
 * preferences (settings that outlive a site change), one file per site, and the default file.
 * AppPreferences and AppConfig are other names of it (subclasses, sharing these statics).
 */
public class PreferencesStore {
    public static final String APP_PREFERENCES = "KurogoAppPreferences";
    public static final String GLOBAL_PREFERENCES = "KurogoGlobalPreferences";
    public static final String SITE_PREFERENCES_PREFIX = "KurogoSitePreferences_";
    public static final String KEY_CURRENT_SITE_ID = "CurrentSiteId";
    public static final String KEY_SITE_IDS = "SiteIdsList";

    private static volatile Context context;

    /** The site id list as stored under SiteIdsList (a JSON object keyed by site id), once read. */
    public static String siteIdsJson;

    // In-memory copies of stored responses, dropped on reset.
    public static Object cachedConfig;
    public static Object cachedMenus;
    public static Object cachedSite;
    public static Object cachedHello;

    protected PreferencesStore() {
    }

    public static void init(Context appContext) {
        if (appContext != null) {
            Context application = appContext.getApplicationContext();
            context = application != null ? application : appContext;
        }
    }

    public static Context getContext() {
        Context c = context;
        if (c == null) {
            try {
                // The running Application, when nobody called init(...) yet.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = c = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                c = null;
            }
        }
        if (c == null) {
            throw new IllegalStateException("PreferencesStore.init(context) must be called first");
        }
        return c;
    }

    private static SharedPreferences open(String name) {
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAppPreferences() {
        return open(APP_PREFERENCES);
    }

    public static SharedPreferences getGlobalPreferences() {
        return open(GLOBAL_PREFERENCES);
    }

    /** The default preferences file (PreferenceManager's name). */
    public static SharedPreferences getDefault() {
        return open(getContext().getPackageName() + "_preferences");
    }

    public static SharedPreferences getSitePreferences(String siteId) {
        if (siteId == null || siteId.isEmpty()) {
            return null;
        }
        return open(SITE_PREFERENCES_PREFIX + siteId);
    }

    public static String getCurrentSiteId() {
        return getAppPreferences().getString(KEY_CURRENT_SITE_ID, null);
    }

    public static void setCurrentSiteId(String siteId) {
        getAppPreferences().edit().putString(KEY_CURRENT_SITE_ID, siteId).apply();
        if (siteId != null) {
            addSiteId(siteId);
        }
    }

    /** Null while no site is chosen. */
    public static SharedPreferences getCurrentSitePreferences() {
        return getSitePreferences(getCurrentSiteId());
    }

    private static void addSiteId(String siteId) {
        org.json.JSONObject ids;
        try {
            String stored = getString(KEY_SITE_IDS, null);
            ids = stored != null ? new org.json.JSONObject(stored) : new org.json.JSONObject();
            ids.put(siteId, true);
        } catch (org.json.JSONException e) {
            ids = new org.json.JSONObject();
        }
        siteIdsJson = ids.toString();
        putString(KEY_SITE_IDS, siteIdsJson);
    }

    /** A value of the app preferences. */
    public static String getString(String key, String defaultValue) {
        return getAppPreferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        getAppPreferences().edit().putString(key, value).apply();
    }

    /**
     * The app's own URL scheme as named by the package (dots as "_"), e.g. "com_example_app"; a
     * URL scheme can't hold "_", so the scheme links use is getUrlScheme(). Null before init.
     */
    public static String getScheme() {
        Context c;
        try {
            c = getContext();
        } catch (IllegalStateException e) {
            return null;
        }
        return c.getPackageName().replace('.', '_').toLowerCase(java.util.Locale.ROOT);
    }

    public static String getUrlScheme() {
        String scheme = getScheme();
        return scheme == null ? null : scheme.replace("_", "");
    }
}

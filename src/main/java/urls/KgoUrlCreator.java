package urls;

import app.renvitro.RenviTro;

/**
 * Makes the app's URLs. init(...) must run first (KurogoApplication does it with the site URL
 * setting): it sets the site URL, that relative URLs resolve against, and the site's scheme
 * (http or https), that scheme-relative URLs ("//host/path") take.
 */
public final class KgoUrlCreator {
    public static volatile String siteUrl;
    public static volatile String siteScheme;

    private KgoUrlCreator() {
    }

    /** siteUrl: the site server's base URL, e.g. http://127.0.0.1:8080 (a trailing "/" is dropped). */
    public static void init(String siteUrl) {
        init(siteUrl, null);
    }

    /** siteScheme null: the scheme of siteUrl. */
    public static void init(String siteUrl, String siteScheme) {
        if (siteUrl == null || siteUrl.trim().isEmpty()) {
            throw new IllegalArgumentException("site URL must not be empty");
        }
        String url = siteUrl.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        String scheme = siteScheme;
        if (scheme == null) {
            scheme = android.net.Uri.parse(url).getScheme();
        }
        if (scheme == null) {
            throw new IllegalArgumentException("site URL has no scheme: " + siteUrl);
        }
        KgoUrlCreator.siteUrl = url;
        KgoUrlCreator.siteScheme = scheme.toLowerCase(java.util.Locale.ROOT);
    }

    public static void init(android.content.Context context, String siteUrl) {
        app.auth.PreferencesStore.init(context);
        init(siteUrl, null);
    }

    /**
     * Null for a null, blank or unparsable string. A link in the app's own scheme to the site's
     * host (an app link) names that page of the site, in the site's scheme.
     */
    public static RenviTro create(String url) {
        if (siteUrl == null || siteScheme == null) {
            throw new IllegalStateException("KgoUrlCreator.init() must be called before calling create()");
        }
        RenviTro parsed = RenviTro.parse(url);
        if (parsed != null && parsed.getScheme().equals(app.auth.PreferencesStore.getUrlScheme())
                && android.net.Uri.parse(siteUrl).getHost().equalsIgnoreCase(parsed.getHost())) {
            return RenviTro.parse(siteScheme + url.trim().substring(parsed.getScheme().length()));
        }
        return parsed;
    }
}

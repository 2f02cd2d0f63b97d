package app.renvitro;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import urls.KgoUrlCreator;

/**
 * A URL the app opens: a page of the site, a link of another site, or one of the app's own
 * schemes (kgonative, kgobridge, the login return scheme). The raw form is kept as given; a
 * relative or scheme-relative one is resolved against the site URL (KgoUrlCreator.init). The
 * _renvitro_* / _ralletec_* query parameters tell how the app shows it.
 *
 * All the other names of the URL (KgoUrl, KgoLink, AppUrl, KgoUrlInfo, JsBridgeCall, ...) are
 * interfaces this class implements.
 */
public class RenviTro implements AbstractUrl, BaseRenviTro, urls.KgoUrl, urls.KgoLink, links.AppUrl,
        links.ContentUrl, app.url.UrlRequest, url.KgoUrlInfo, content.kgourl.JsBridgeCall,
        content.kgourl.PageStateChange {

    public static final String PARAM_TYPE = "_renvitro_type";
    public static final String PARAM_TITLE = "_renvitro_title";
    public static final String PARAM_PLUGIN = "_renvitro_plugin";
    public static final String PARAM_LOGIN_ACTION = "_ralletec_action";

    protected final String rawUrl;
    protected String url;

    public RenviTro(String rawUrl) {
        this.rawUrl = rawUrl;
        this.url = resolve(rawUrl);
    }

    protected RenviTro(String rawUrl, String absoluteUrl) {
        this.rawUrl = rawUrl;
        this.url = absoluteUrl;
    }

    /** Null for a null or blank string, or one that does not parse as a URI. */
    public static RenviTro parse(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String absolute = resolve(url.trim());
        Uri uri = Uri.parse(absolute);
        if (uri.getScheme() == null) {
            return null;
        }
        return new RenviTro(url.trim(), absolute);
    }

    /** Resolves a relative ("/tab/home", "tab/home") or scheme-relative ("//host/x") URL against the site URL. */
    public static String resolve(String raw) {
        if (raw == null) {
            return "";
        }
        String s = raw.trim();
        if (s.matches("^[A-Za-z][A-Za-z0-9+.\\-]*:.*")) {
            return s;
        }
        if (s.startsWith("//")) {
            String scheme = KgoUrlCreator.siteScheme != null ? KgoUrlCreator.siteScheme : "https";
            return scheme + ":" + s;
        }
        String site = KgoUrlCreator.siteUrl;
        if (site == null) {
            return s;
        }
        try {
            String base = site.endsWith("/") ? site : site + "/";
            return new java.net.URL(new java.net.URL(base), s).toString();
        } catch (java.net.MalformedURLException e) {
            return s;
        }
    }

    // ---- the URL in its forms ----

    public String getRawUrl() {
        return this.rawUrl;
    }

    public String getAbsoluteUrl() {
        return getUrl();
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String toUrlString() {
        return getUrl();
    }

    public String toWebUrl() {
        return getUrl();
    }

    public Uri toUri() {
        return Uri.parse(getUrl());
    }

    public String getScheme() {
        String scheme = toUri().getScheme();
        return scheme != null ? scheme.toLowerCase(java.util.Locale.ROOT) : null;
    }

    public String getHost() {
        return toUri().getHost();
    }

    public String getPath() {
        return toUri().getPath();
    }

    /** The URL without its query and fragment, e.g. the endpoint a device is registered at. */
    public RenviTro getBaseUrl() {
        return new RenviTro(withoutQuery());
    }

    @Override
    public String withoutQuery() {
        String s = getUrl();
        int cut = s.length();
        int q = s.indexOf('?');
        int h = s.indexOf('#');
        if (q >= 0) cut = q;
        if (h >= 0 && h < cut) cut = h;
        return s.substring(0, cut);
    }

    /** A copy with another URL; the raw form is the new URL. */
    public RenviTro withUrl(String newUrl) {
        return new RenviTro(newUrl);
    }

    // ---- query parameters ----

    /** Name to values, in the order of the query; empty for an opaque URL (mailto:, tel:). */
    public Map<String, List<String>> getQueryParameters() {
        Map<String, List<String>> result = new LinkedHashMap<>();
        Uri uri = toUri();
        if (!uri.isHierarchical()) {
            return result;
        }
        for (String name : uri.getQueryParameterNames()) {
            result.put(name, new ArrayList<>(uri.getQueryParameters(name)));
        }
        return result;
    }

    public Parameters getParameters() {
        return new Parameters(getQueryParameters());
    }

    /** The last value of the parameter (a later one overrides an earlier one), or null. */
    public String getQueryParameter(String name) {
        List<String> values = getQueryParameters().get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public String queryParameter(String name) {
        return getQueryParameter(name);
    }

    public String getParameter(String name) {
        return getQueryParameter(name);
    }

    @Override
    public String param(String name) {
        return getQueryParameter(name);
    }

    public boolean hasParameter(String name) {
        return getQueryParameters().containsKey(name);
    }

    /** Replaces every value of the parameter (or adds it) in this URL. */
    public void setParameter(String name, String value) {
        this.url = withParameter(getUrl(), name, value);
    }

    protected static String withParameter(String url, String name, String value) {
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean replaced = false;
        for (String key : uri.getQueryParameterNames()) {
            if (key.equals(name)) {
                if (!replaced && value != null) {
                    builder.appendQueryParameter(name, value);
                }
                replaced = true;
                continue;
            }
            for (String v : uri.getQueryParameters(key)) {
                builder.appendQueryParameter(key, v);
            }
        }
        if (!replaced && value != null) {
            builder.appendQueryParameter(name, value);
        }
        return builder.build().toString();
    }

    // ---- what kind of URL it is ----

    private boolean isWeb() {
        String scheme = getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** A page of the site: same host and port as the site URL, or a URL of the app's own schemes. */
    public boolean isInternal() {
        String scheme = getScheme();
        if (scheme == null) {
            return false;
        }
        if (!isWeb()) {
            return "kgonative".equals(scheme) || "kgobridge".equals(scheme) || scheme.equals(app.auth.AppConfig.getUrlScheme());
        }
        if ("external".equals(getQueryParameter(PARAM_TYPE))) {
            return false;
        }
        String site = KgoUrlCreator.siteUrl;
        if (site == null) {
            return false;
        }
        Uri siteUri = Uri.parse(site);
        Uri uri = toUri();
        String host = uri.getHost();
        return host != null && host.equalsIgnoreCase(siteUri.getHost()) && port(uri) == port(siteUri);
    }

    private static int port(Uri uri) {
        int port = uri.getPort();
        if (port >= 0) {
            return port;
        }
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    public boolean isExternal() {
        return !isInternal();
    }

    @Override
    public boolean isLoginUrl() {
        if (hasParameter(PARAM_LOGIN_ACTION)) {
            return true;
        }
        String host = getHost();
        if ("ralletec_return".equals(host)) {
            return true;
        }
        String path = getPath();
        return isWeb() && isInternal() && path != null && (path.equals("/login") || path.startsWith("/login/"));
    }

    public boolean isPluginUrl() {
        return getPluginId() != null;
    }

    @Override
    public String getPluginId() {
        String id = getQueryParameter(PARAM_PLUGIN);
        return id == null || id.isEmpty() ? null : id;
    }

    @Override
    public boolean isRenviTro() {
        if (isInternal()) {
            return true;
        }
        for (String name : getQueryParameters().keySet()) {
            if (name.startsWith("_renvitro_")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isContact() {
        String scheme = getScheme();
        return "tel".equals(scheme) || "mailto".equals(scheme) || "sms".equals(scheme) || "smsto".equals(scheme) || "geo".equals(scheme);
    }

    @Override
    public String getContactUrl() {
        return isContact() ? getUrl() : null;
    }

    @Override
    public boolean isDownload() {
        return "download".equals(getQueryParameter(PARAM_TYPE)) || "1".equals(getQueryParameter("_renvitro_download"));
    }

    @Override
    public boolean isIntent() {
        return "intent".equals(getScheme());
    }

    @Override
    public String getIntentUrl() {
        return isIntent() ? getUrl() : null;
    }

    @Override
    public boolean isNative() {
        return "native".equals(getQueryParameter(PARAM_TYPE));
    }

    public boolean isKgoBridge() {
        return "kgobridge".equals(getScheme());
    }

    public boolean isNativeBrowser() {
        return getQueryParameter("_renvitro_nativebrowser") != null;
    }

    /** kgobridge://<plugin>/<method>: the plugin is the host. */
    @Override
    public String plugin() {
        return getHost();
    }

    /** kgobridge://<plugin>/<method>: the method is the path, e.g. "/alert". */
    @Override
    public String method() {
        return getPath();
    }

    // ---- names shown for it ----

    /** The title the link carries (_renvitro_title), or null. */
    public String getTitle() {
        String title = getQueryParameter(PARAM_TITLE);
        return title == null || title.isEmpty() ? null : title;
    }

    /** The title the link carries, else its last path segment, else its host. */
    public String getDisplayName() {
        String title = getTitle();
        if (title != null) {
            return title;
        }
        Uri uri = toUri();
        if (uri.isHierarchical()) {
            String last = uri.getLastPathSegment();
            if (last != null && !last.isEmpty()) {
                return last;
            }
        }
        return uri.getHost();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RenviTro && getUrl().equals(((RenviTro) other).getUrl()));
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }

    @Override
    public String toString() {
        return getUrl();
    }

    /** The query parameters of a URL, as ModuleActivity reads them (has / get). */
    public static final class Parameters {
        public final Map<String, List<String>> values;

        public Parameters(Map<String, List<String>> values) {
            this.values = Collections.unmodifiableMap(values);
        }

        public boolean has(String name) {
            return this.values.containsKey(name);
        }

        public String get(String name) {
            List<String> list = this.values.get(name);
            return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
        }

        public Set<String> names() {
            return this.values.keySet();
        }
    }
}

package app.login;

import android.content.Context;

/**
 * The web views' cookies of the site (login sessions live in them).
 */
public final class CookieRepository {
    public final Context context;

    public CookieRepository(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The Cookie header value for url, or null (no cookies or no web view cookie store). */
    public final String cookiesFor(String url) {
        try {
            return android.webkit.CookieManager.getInstance().getCookie(url);
        } catch (Throwable e) {
            return null;
        }
    }

    public final void setCookie(String url, String cookie) {
        try {
            android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
            manager.setCookie(url, cookie);
            manager.flush();
        } catch (Throwable e) {
            timber.log.Timber.Forest.w(e, "Cookie not stored for %s", url);
        }
    }
}

package app.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The process-wide HTTP client and its cookie jar (cookies are kept in memory, per host).
 */
public final class HttpClients {
    public static final MemoryCookieJar cookieJar = new MemoryCookieJar();
    public static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();

    private HttpClients() {
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Removes the web views' cookies; the countdown is told once they are gone (or at once
     * when the web view cookie store is not available).
     */
    public static void clearCookies(Context context, kotlin.jvm.functions.Function0 countdown) {
        android.webkit.CookieManager manager;
        try {
            manager = android.webkit.CookieManager.getInstance();
        } catch (Throwable e) {
            countdown.invoke();
            return;
        }
        manager.removeAllCookies(removed -> countdown.invoke());
        manager.flush();
    }

    /** Cookies in memory, sent back to the hosts they match; expired ones are dropped. */
    public static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }

        public synchronized void clear() {
            cookies.clear();
        }

        public synchronized boolean isEmpty() {
            return cookies.isEmpty();
        }
    }
}

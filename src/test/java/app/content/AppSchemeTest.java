package app.content;

import static app.StartApp.*;
import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.CookieManager;

import app.AppTest;
import app.auth.PreferencesStore;

import org.junit.Test;

import java.util.List;

/** Links in the app's own scheme, kgonative://. */
public class AppSchemeTest extends AppTest {

    @Test
    public void resetServerClearsStoredDataAndCookiesAsksTheHelloAgainAndPagesStillLoad() throws Exception {
        SharedPreferences prefs = PreferencesStore.getAppPreferences();
        // `commit` writes synchronously, so the marker is stored before the reset is tapped.
        prefs.edit().putString("marker", "x").commit();
        CookieManager.getInstance().setCookie(site.url, "session=1");
        // Counted before the reset, so exactly one new `/hello` request is expected after it.
        long hellos = site.requests("/hello");
        // Leaving the home page first means that a return to `/tab/home` can only come from the
        // reset.
        assertTrue(tap(activity, site.url + "/tab/news"));
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        assertTrue(tap(activity, "kgonative://resetserver"));
        // The tabs return to their roots.
        await(() -> !prefs.contains("marker") && site.requests("/hello") > hellos
                && loadedUrls(activity).equals(List.of(site.url + "/tab/home")));
        assertFalse(prefs.contains("marker"));
        assertNull(CookieManager.getInstance().getCookie(site.url));
        assertEquals(hellos + 1, site.requests("/hello"));
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
        // Tapping a site link after the reset must still load its page.
        assertTrue(tap(activity, site.url + "/tab/events"));
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/events")));
        assertEquals(List.of(site.url + "/tab/events"), loadedUrls(activity));
    }

    @Test
    public void viewInSettingsOpensTheAppsSettings() throws Exception {
        assertTrue(tap(activity, "kgonative://viewinsettings"));
        var settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}

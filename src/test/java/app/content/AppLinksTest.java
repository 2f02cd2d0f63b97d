/*
 * These tests send intents to the running activity through its controller and check which site
 * page the one shown web view then loads. They cover VIEW links to the site host or the app
 * scheme, a url extra, and a directly dispatched deep link. A messaging link must also select the
 * messaging tab.
 */
package app.content;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.AppTest;
import app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import welbemex.kurogo.state.DeepLinkDispatcher;

/** Links that reach the app from outside: VIEW intents (or a url extra) and deep links. */
public class AppLinksTest extends AppTest {

    /**
     * JUnit runs the superclass's `startSite` first, and this runs before any app launch. Every
     * test's hello therefore lists messaging as the third tab, which the last test expects as
     * selected item id 2.
     */
    @BeforeClass
    public static void messagingTab() throws Exception {
        site.set("tabs", "home,news,messaging");
    }

    /**
     * This is true only when exactly one web view is shown and its URL starts with the site URL
     * plus `path`. A path ending in `?` also requires a query string after it.
     */
    private boolean shows(String path) {
        return loadedUrls(activity).size() == 1 && loadedUrls(activity).get(0).startsWith(site.url + path);
    }

    @Test
    public void siteLinkOpensItsPageAndAnotherHostIsIgnored() throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://other.invalid/tab/news")));
        // a host that the site URL holds as text ("http") is another host all the same
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://http/tab/news")));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url + "/tab/news")));
        // The two links to other hosts were sent first, so showing the news page proves they did
        // not replace the page that was shown.
        await(() -> shows("/tab/news?"));
        assertTrue(loadedUrls(activity).toString(), shows("/tab/news?"));
        // The other-host links must not have been handed to any outside app either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void appSchemeLinkOpensTheSitePageItNames() throws Exception {
        // The encoded authority keeps the port, so the app-scheme link names the same host and
        // port as the site URL.
        String host = Uri.parse(site.url).getEncodedAuthority();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welbemexkurogo://" + host + "/tab/news")));
        await(() -> shows("/tab/news?"));
        assertTrue(loadedUrls(activity).toString(), shows("/tab/news?"));
    }

    @Test
    public void urlExtraAndDeepLinkOpenTheirPages() throws Exception {
        controller.newIntent(new Intent().putExtra("url", site.url + "/tab/news"));
        // With no trailing `?`, this matches whether or not the loaded URL gets a query.
        await(() -> shows("/tab/news"));
        assertTrue(loadedUrls(activity).toString(), shows("/tab/news"));
        // The dispatcher must report the link as taken before its page is awaited.
        assertTrue(DeepLinkDispatcher.INSTANCE.dispatch(site.url + "/kurogo_messaging/inbox"));
        await(() -> shows("/kurogo_messaging/inbox"));
        assertTrue(loadedUrls(activity).toString(), shows("/kurogo_messaging/inbox"));
    }

    @Test
    public void messagingLinkOpensInTheMessagingTab() throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url + "/kurogo_messaging/inbox")));
        BottomNavigationView bar = activity.findViewById(R.id.tabBar);
        await(() -> shows("/kurogo_messaging/inbox?") && bar.getSelectedItemId() == 2);
        assertTrue(loadedUrls(activity).toString(), shows("/kurogo_messaging/inbox?"));
        assertEquals(2, bar.getSelectedItemId());
    }
}

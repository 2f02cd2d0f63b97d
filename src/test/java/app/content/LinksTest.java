/*
 * Taps links through the tab and checks where each one goes. Site pages load on the tab and back
 * returns from them. Links for other apps start an activity, read back with nextStarted. Downloads
 * reach the shadow DownloadManager, and an internal-browser link shows controls that act on the
 * web view. Each test begins on the home tab, so a loadedUrls of just /tab/home is the sign that
 * nothing navigated.
 */
package app.content;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.R;
import app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Links tapped in a page, each routed by its scheme through the tab's controller. */
public class LinksTest extends AppTest {

    @Test
    public void sitePageOpensOnTheTabsStackAndBackReturns() throws Exception {
        // tap answers true when the app takes over the link itself, and the page then loads as the
        // only entry loadedUrls reports for the tab.
        assertTrue(tap(activity, site.url + "/tab/news"));
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        assertEquals(List.of(site.url + "/tab/news"), loadedUrls(activity));
        // Back pops the news page off the tab's stack, so home shows again rather than the
        // activity finishing.
        activity.onBackPressed();
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/home")));
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
        assertFalse("data: is left to the web view", tap(activity, "data:text/html,<p>x</p>"));
    }

    @Test
    public void linksForOtherAppsStartThemAndLeaveThePage() throws Exception {
        assertTrue(tap(activity, "https://example.org/other"));
        // Each tap in this test starts exactly one activity, so nextStarted pairs each link with
        // its own intent.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/other", browser.getDataString());
        assertTrue(tap(activity, "mailto:info@example.org"));
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        assertTrue(tap(activity, "tel:+15550100"));
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        assertTrue(tap(activity, "intent://scan/#Intent;scheme=zxing;component=a.b/.C;end"));
        Intent scan = nextStarted();
        assertEquals("zxing://scan/", scan.getDataString());
        assertNull("the link may not name a component", scan.getComponent());
        assertTrue(scan.hasCategory(Intent.CATEGORY_BROWSABLE));
        // No plugin screen for it: the plugin link falls back to the browser.
        assertTrue(tap(activity, site.url + "/tab/events?_renvitro_plugin=map"));
        // The browser gets the full URL, query included, unchanged.
        assertEquals(site.url + "/tab/events?_renvitro_plugin=map", nextStarted().getDataString());
        // Native content needs a plugin screen in front: without one nothing opens.
        assertTrue(tap(activity, site.url + "/tab/events?_renvitro_type=native"));
        // The condition never holds, so the wait runs out before the checks that no activity
        // started and the tab stayed on home.
        await(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
    }

    @Test
    public void malformedIntentLinkStartsNothing() throws Exception {
        // launchFlags=zz is not a number, so the intent: link cannot be parsed. tap still reports
        // the link as taken, yet nothing starts and the page stays.
        assertTrue(tap(activity, "intent://scan/#Intent;launchFlags=zz;end"));
        await(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
    }

    @Test
    public void downloadsAreQueuedAndTheUserIsTold() throws Exception {
        var downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
        // _renvitro_type=download turns a site link into a download. One request is queued and the
        // toast names the last path segment, report.pdf.
        assertTrue(tap(activity, site.url + "/files/report.pdf?_renvitro_type=download"));
        await(() -> downloads.getRequestCount() == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Downloading report.pdf", ShadowToast.getTextOfLatestToast());
        String host = site.url.substring("http://".length());
        assertTrue(tap(activity, "webcal://" + host + "/files/events.ics"));
        await(() -> downloads.getRequestCount() == 2);
        assertEquals("https://" + host + "/files/events.ics", shadowOf(downloads.getRequest(1)).getUri().toString());
        // A download the web view starts itself, through its DownloadListener, follows the same
        // path: a third request and a toast with its own file name.
        shadowOf(shownWebView(activity)).getDownloadListener()
                .onDownloadStart(site.url + "/files/guide.pdf", "agent", null, "application/pdf", 10);
        await(() -> downloads.getRequestCount() == 3);
        await(() -> "Downloading guide.pdf".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Downloading guide.pdf", ShadowToast.getTextOfLatestToast());
        // None of the three downloads navigated the tab away from home.
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
    }

    @Test
    public void internalBrowserLinkShowsControlsThatActOnThePage() throws Exception {
        // _renvitro_nativebrowser=internal loads the page in the tab and also shows the browser
        // control container.
        String page = site.url + "/tab/news?_renvitro_nativebrowser=internal";
        assertTrue(tap(activity, page));
        await(() -> loadedUrls(activity).equals(List.of(page)) && controls().isShown());
        assertTrue(controls().isShown());
        WebView webView = shownWebView(activity);
        // The shadow web view now claims it can go back, so the back button calls goBack on the
        // web view itself.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.backButton).performClick();
        await(() -> shadowOf(webView).getGoBackInvocations() == 1);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // Open-in-browser starts a view of the page's full URL, query included.
        activity.findViewById(R.id.openInBrowserButton).performClick();
        assertEquals(page, nextStarted().getDataString());
    }

    private View controls() {
        return activity.findViewById(R.id.browserControlContainer);
    }
}

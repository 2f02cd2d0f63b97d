/*
 * Follows a tab's page through its life. Pull-to-refresh reloads the page, and the spinner stops
 * once onPageFinished is called. A failed load shows the default error toast and loads again on
 * resume. Pause and resume run page hide and show scripts, read back through ScriptLog. Snackbars
 * appear for updated content and lost network. The unread badge and the site-config hash come from
 * the page's response headers. site is static and shared by all tests, so the class setup fixes
 * the tabs and headers once, and each test that changes a setting restores it in finally.
 */
package app.content;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.AsyncNotedAppOp;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.AppTest;
import app.R;
import app.ScriptLog;
import app.cache.UpdatedContentMessageRequest;
import app.dependencies.DependenciesHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The pages a tab shows: loading, refresh, page show/hide, messages, failures, badge, hashes. */
@Config(shadows = ScriptLog.class)
public class PagesTest extends AppTest {

    @BeforeClass
    public static void messagingTabAndPageHeaders() throws Exception {
        // messaging is the third tab, index 2, where the badge test looks.
        site.set("tabs", "home,news,messaging");
        // Every page answer carries these two headers. The hash test later swaps abc for def and
        // sets it back.
        site.set("header.X-Kurogo-Page-UnreadMessageCount", "3");
        site.set("header.X-Kurogo-Page-SiteConfigApiHash", "abc");
    }

    private SwipeRefreshLayout refreshLayout() {
        // The cast expects the shown web view's parent to be the SwipeRefreshLayout, and fails if
        // it is not.
        return (SwipeRefreshLayout) shownWebView(activity).getParent();
    }

    /** The page's web view client says the shown page has loaded. */
    private WebView finishLoading() {
        WebView page = shownWebView(activity);
        // Calls the client's onPageFinished with the page's own URL; the refresh indicator and the
        // page-show script wait on this call.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        return page;
    }

    /** A pull on the page, as the refresh layout hands it on. */
    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout layout = refreshLayout();
        assertTrue("pull-to-refresh is on", layout.isEnabled());
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection fires onRefresh without a touch gesture, and setRefreshing(true) first puts
        // the indicator on as a real pull would.
        var listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void pullToRefreshReloadsThePageAgainAndAgainAndTheIndicatorStopsWhenLoaded() throws Exception {
        WebView first = finishLoading();
        await(() -> !refreshLayout().isRefreshing());
        assertFalse(refreshLayout().isRefreshing());
        // Two pulls in a row check that refresh keeps working. Each must add exactly one /tab/home
        // request and put a new web view in place.
        for (int pull = 1; pull <= 2; pull++) {
            long loads = site.requests("/tab/home");
            WebView shown = shownWebView(activity);
            pullToRefresh();
            // loads is captured before the pull. Comparing the shown web view shows the reload
            // swapped the view instead of reusing it.
            await(() -> site.requests("/tab/home") > loads && shownWebView(activity) != shown);
            assertEquals(loads + 1, site.requests("/tab/home"));
            // The indicator stays on until onPageFinished is called on the new page.
            assertTrue("loading", refreshLayout().isRefreshing());
            finishLoading();
            await(() -> !refreshLayout().isRefreshing());
            assertFalse(refreshLayout().isRefreshing());
        }
        // The reloads replaced the page instead of stacking it, so the tab holds one entry and
        // back finishes the activity.
        assertNotSame(first, shownWebView(activity));
        activity.onBackPressed();
        await(() -> false);
        assertTrue("the reloads replaced the page: back leaves the app", activity.isFinishing());
    }

    @Test
    public void aFailedPageShowsTheErrorMessageAndLoadsAgainWhenTheAppComesBack() throws Exception {
        // tab.news.error makes the server answer /tab/news with 503. finally clears it before the
        // pause, so the reload on resume gets the real page.
        site.set("tab.news.error", "503");
        try {
            assertTrue(tap(activity, site.url + "/tab/news"));
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.default_error_msg), ShadowToast.getTextOfLatestToast());
        } finally {
            site.set("tab.news.error", "");
        }
        long loads = site.requests("/tab/news");
        // Pausing and resuming brings a new request for the failed page. It succeeds now, as the
        // loaded HTML with the news text shows.
        controller.pause();
        controller.resume();
        await(() -> site.requests("/tab/news") > loads && String.valueOf(shownPage()).contains("No news today"));
        assertTrue(String.valueOf(shownPage()).contains("No news today"));
    }

    private String shownPage() {
        // Reads the HTML last given to loadDataWithBaseURL. It is null before any such load, and
        // String.valueOf then turns it into "null", so the contains checks stay false.
        var load = shadowOf(shownWebView(activity)).getLastLoadDataWithBaseURL();
        return load == null ? null : load.data;
    }

    @Test
    public void aLoadedPageIsShownAndPausingAndResumingHideAndShowIt() throws Exception {
        WebView page = finishLoading();
        await(() -> ScriptLog.evaluated(page, 0, "triggerPageShow") != null);
        assertNotNull(ScriptLog.evaluated(page, 0, "triggerPageShow"));
        // The script count taken after each step is passed on to the next check. That way pagehide
        // and pageshow are looked for only among scripts run after that step.
        int shown = ScriptLog.count(page);
        controller.pause();
        await(() -> ScriptLog.evaluated(page, shown, "pagehide") != null);
        assertNotNull(ScriptLog.evaluated(page, shown, "pagehide"));
        int hidden = ScriptLog.count(page);
        controller.resume();
        await(() -> ScriptLog.evaluated(page, hidden, "pageshow") != null);
        assertNotNull(ScriptLog.evaluated(page, hidden, "pageshow"));
    }

    @Test
    public void contentUpdatedMessageShowsAndItsReloadActionReloadsThePage() throws Exception {
        finishLoading();
        long loads = site.requests("/tab/home");
        var updates = DependenciesHolder.cachedDependencies.getSiteState().updatedContentMessageRequests;
        // The request names the home URL, which is the page shown, so the snackbar appears. Its
        // Reload action then fetches /tab/home exactly once more.
        updates.tryEmit(new UpdatedContentMessageRequest(site.url + "/tab/home"));
        await(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("Content updated", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        Button reload = activity.findViewById(R.id.snackbar_action);
        assertEquals("Reload", reload.getText().toString());
        reload.performClick();
        await(() -> site.requests("/tab/home") > loads);
        assertEquals(loads + 1, site.requests("/tab/home"));
    }

    @Test
    public void losingTheNetworkShowsTheOfflineMessageAndGettingItBackReloadsThePage() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // The app's network callbacks may not be registered yet, so the test waits for them. Each
        // loop walks a copy, so a callback that changes the list cannot disturb the iteration.
        await(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        // The callbacks first see the network come and then see it go; the loss is what brings the
        // offline snackbar.
        for (var callback : List.copyOf(shadowOf(connectivity).getNetworkCallbacks())) callback.onAvailable(network);
        for (var callback : List.copyOf(shadowOf(connectivity).getNetworkCallbacks())) callback.onLost(network);
        await(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("You are offline", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        long loads = site.requests("/tab/home");
        // Getting the network back reloads the page once and dismisses the snackbar.
        for (var callback : List.copyOf(shadowOf(connectivity).getNetworkCallbacks())) callback.onAvailable(network);
        await(() -> site.requests("/tab/home") > loads && activity.findViewById(R.id.snackbar_text) == null);
        assertEquals(loads + 1, site.requests("/tab/home"));
        assertNull(activity.findViewById(R.id.snackbar_text));
    }

    @Test
    public void unreadCountOfThePagesShowsOnTheMessagingTabAndZeroShowsNone() throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.tabBar);
        // Badge index 2 is the messaging tab, and the header's 3 shows as its number.
        await(() -> bar.getBadge(2) != null);
        assertEquals(3, bar.getBadge(2).getNumber());
        // With a count of 0 the next page answer removes the badge rather than showing zero.
        // finally puts 3 back for the other tests.
        site.set("header.X-Kurogo-Page-UnreadMessageCount", "0");
        try {
            pullToRefresh();
            await(() -> bar.getBadge(2) == null);
            assertNull(bar.getBadge(2));
        } finally {
            site.set("header.X-Kurogo-Page-UnreadMessageCount", "3");
        }
    }

    @Test
    public void aChangedApiHashOfAPageFetchesThatPartAgain() throws Exception {
        // Waits for the first /siteconfig fetch, so the count taken below already includes it.
        await(() -> site.requests("/siteconfig") > 0);
        finishLoading();
        long configs = site.requests("/siteconfig"), menus = site.requests("/menus");
        // The new hash comes with a new navbar colour, which shows the config fetched again is
        // applied. The refresh must bring one more /siteconfig and no extra /menus.
        site.set("header.X-Kurogo-Page-SiteConfigApiHash", "def");
        site.set("theme.navbar_background_color", "#2E7D32");
        try {
            pullToRefresh();
            await(() -> site.requests("/siteconfig") > configs);
            assertEquals(configs + 1, site.requests("/siteconfig"));
            assertEquals("the menus' hashes did not change", menus, site.requests("/menus"));
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // ColorDrawable reports #2E7D32 with full alpha, so the value is 0xFF2E7D32.
            await(() -> ((ColorDrawable) toolbar.getBackground()).getColor() == 0xFF2E7D32);
            assertEquals(0xFF2E7D32, ((ColorDrawable) toolbar.getBackground()).getColor());
        } finally {
            site.set("header.X-Kurogo-Page-SiteConfigApiHash", "abc");
            site.set("theme.navbar_background_color", "#1565C0");
        }
    }

    @Test
    public void deviceMetadataGoesWithTheAppsRequestsAndNotedDataAccessIsLogged() throws Exception {
        // The server log lists request headers indented by two spaces. One whose name starts with
        // x-kurogo-device- shows device metadata went with a request.
        assertTrue(java.nio.file.Files.readAllLines(site.log).stream().anyMatch(line -> line.startsWith("  x-kurogo-device-")));
        List<String> audit = new java.util.ArrayList<>();
        // A Timber tree planted for this test collects messages tagged DataAccessAuditing.
        // Uprooting it in finally keeps it out of later tests.
        timber.log.Timber.Tree tree = new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if ("DataAccessAuditing".equals(tag)) audit.add(message);
            }
        };
        timber.log.Timber.plant(tree);
        try {
            AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
            // The shadow AppOpsManager reports an asynchronously noted op whose message is "a
            // location read", and the test expects that message in the audit log.
            shadowOf(appOps).simulateAsyncOpNoted(new AsyncNotedAppOp(0, 1000, null, "a location read", 0L));
            await(() -> !audit.isEmpty());
            assertTrue(audit.get(0).contains("a location read"));
        } finally {
            timber.log.Timber.uproot(tree);
        }
    }
}

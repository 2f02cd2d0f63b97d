package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app comes up as a user starts it, against the site server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static SiteStandIn site;

    @BeforeClass
    public static void startSite() throws Exception {
        site = new SiteStandIn();
        // Read by KurogoApplication in place of the site URL setting.
        System.setProperty("site.url", site.url);
    }

    @AfterClass
    public static void stopSite() throws Exception {
        System.clearProperty("site.url");
        site.close();
    }

    @Test
    public void launcherShowsTheTabsOfTheHelloAndTheFirstTabsPage() throws Exception {
        Activity activity = StartApp.launch();
        StartApp.settle(activity);
        assertEquals(List.of("Home", "News", "Events"), StartApp.tabTitles(activity));
        assertEquals(List.of(site.url + "/tab/home"), StartApp.loadedUrls(activity));
    }
}

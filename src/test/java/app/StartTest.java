package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

/** The app comes up as a user starts it, against the site server stand-in. */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheTabsOfTheHelloAndTheFirstTabsPage() throws Exception {
        assertEquals(List.of("Home", "News", "Events"), StartApp.tabTitles(activity));
        assertEquals(List.of(site.url + "/tab/home"), StartApp.loadedUrls(activity));
    }
}

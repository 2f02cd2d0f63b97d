package app.login;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.AppTest;
import app.R;
import app.api.AppConfig;
import app.dependencies.DependenciesHolder;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Logging in and out: the site's login page, external and biometric logins, the login token, the logout. */
public class LoginTest extends AppTest {

    /** The stand-in keeps one login state for all the tests: each test ends logged out. */
    @After
    public void logOutAtTheSite() throws Exception {
        // Posts the logout field straight to the server, apart from the app. Asserting 200 turns a
        // failed logout into a test failure instead of a logged-in start for the next test.
        HttpURLConnection post = (HttpURLConnection) new URL(site.url + "/login").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write("_ralletec_action=logout".getBytes());
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }

    /** Whether the app's current hello says the user is logged in. */
    private static boolean loggedIn() {
        // appConfigFlow holds the latest hello answer. It is null before the first one, which
        // counts as logged out.
        AppConfig hello = DependenciesHolder.cachedDependencies.apiSequencer().appConfigFlow.getValue();
        return hello != null && hello.authentication.isAuthenticated;
    }

    private View overlay() {
        return activity.findViewById(R.id.lockContainer);
    }

    private BottomNavigationView tabBar() {
        return activity.findViewById(R.id.tabBar);
    }

    @Test
    public void siteThatRequiresALoginShowsItsLoginPageAndTheFormLogsIn() throws Exception {
        // auth.required makes the site send the app to its login page, and the restart lets the
        // first load meet that. login.delay slows the login answer, so the overlay can be caught
        // before it goes.
        site.set("auth.required", "true");
        site.set("login.delay", "1500");
        try {
            restart();
            await(() -> loadedUrls(activity).equals(List.of(site.url + "/login")));
            String page = shadowOf(shownWebView(activity)).getLastLoadDataWithBaseURL().data;
            // The form's action is the app scheme, so submitting it reaches the app as a tapped
            // link.
            assertTrue(page, page.contains("<form action=\"welbemexkurogo://ralletec_return\""));
            long hellos = site.requests("/hello");
            // The form sent: the web view follows its action with the fields.
            assertTrue(tap(activity, "welbemexkurogo://ralletec_return?username=alice&password=secret&_ralletec_from_url="
                    + Uri.encode(site.url + "/tab/news")));
            await(() -> overlay().isShown());
            assertEquals("Please sign in to continue", texts(overlay()));
            await(() -> !overlay().isShown() && loggedIn());
            assertEquals(List.of(site.url + "/tab/news"), loadedUrls(activity));
            // A fresh hello after the login is what turns loggedIn true.
            assertTrue(site.requests("/hello") > hellos);
            assertTrue(loggedIn());
        } finally {
            site.set("auth.required", "false");
            site.set("login.delay", "0");
        }
    }

    @Test
    public void wrongPasswordShowsTheSitesErrorAndStaysLoggedOut() throws Exception {
        assertTrue(tap(activity, site.url + "/login?_ralletec_action=login"));
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/login?_ralletec_action=login")));
        // Two wrong passwords in turn. Each must add exactly one toast with the site's message and
        // leave the overlay hidden and the login page in place.
        for (String password : List.of("wrong", "other")) {
            int toasts = ShadowToast.shownToastCount();
            assertTrue(tap(activity, "welbemexkurogo://ralletec_return?username=alice&password=" + password));
            await(() -> ShadowToast.shownToastCount() > toasts && !overlay().isShown());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(overlay().isShown());
        assertFalse(loggedIn());
        assertEquals(List.of(site.url + "/login?_ralletec_action=login"), loadedUrls(activity));
    }

    @Test
    public void externalLoginOpensTheBrowserAndItsReturnLogsIn() throws Exception {
        // Tab item ids are their indexes, so 1 selects news. The return can then be seen landing
        // in the tab that is active.
        tabBar().findViewById(1).performClick();
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        // A login action on another host leaves the app for the browser instead of loading in the
        // web view.
        assertTrue(tap(activity, "https://idp.example.org/auth?_ralletec_action=login"));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://idp.example.org/auth?_ralletec_action=login", browser.getDataString());
        // The identity provider sends the browser back to the app's scheme.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welbemexkurogo://ralletec_return?username=alice&password=secret")));
        // With no _ralletec_from_url, the login's answer page, /tab/home here, loads into the
        // still selected news tab.
        await(() -> loggedIn() && loadedUrls(activity).equals(List.of(site.url + "/tab/home")));
        assertTrue(loggedIn());
        assertEquals("the answer's page opens in the active tab", 1, tabBar().getSelectedItemId());
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
    }

    @Test
    public void biometricLoginAsksForTheBiometricThenLogsIn() throws Exception {
        // _ralletec_action=biometric with a username asks for the biometric first, and loggedIn
        // stays false until the prompt succeeds.
        assertTrue(tap(activity, site.url + "/login?_ralletec_action=biometric&username=alice&_ralletec_from_url=" + Uri.encode(site.url + "/tab/news")));
        await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(loggedIn());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(() -> loggedIn() && !overlay().isShown() && loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        assertTrue(loggedIn());
        assertFalse(overlay().isShown());
        assertEquals(List.of(site.url + "/tab/news"), loadedUrls(activity));
    }

    @Test
    public void externalLoginTokenOfTheHelloLogsIn() throws Exception {
        // auth.token has the site hand out a token. After the restart the app sends it to
        // /login/token exactly once and ends up logged in.
        site.set("auth.token", "t0k3n");
        try {
            restart();
            await(() -> loggedIn());
            assertTrue(loggedIn());
            assertEquals(1, site.requests("/login/token"));
        } finally {
            site.set("auth.token", "");
        }
    }

    @Test
    public void logoutTellsTheSiteSignsOutAndTheTabsReturnToTheirRoots() throws Exception {
        // Logs in by sending the form fields straight to the app scheme.
        assertTrue(tap(activity, "welbemexkurogo://ralletec_return?username=alice&password=secret"));
        await(() -> loggedIn());
        tabBar().findViewById(1).performClick();
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        // Events is pushed onto the news tab's stack, so the logout can be seen clearing it.
        assertTrue(tap(activity, site.url + "/tab/events"));
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/events")));
        assertTrue(tap(activity, site.url + "/login?_ralletec_action=logout"));
        // Logout selects tab 0 and sends each tab back to its root, so news later shows /tab/news
        // again instead of events.
        await(() -> !loggedIn() && tabBar().getSelectedItemId() == 0 && loadedUrls(activity).equals(List.of(site.url + "/tab/home")));
        assertFalse(loggedIn());
        assertEquals(List.of(site.url + "/tab/home"), loadedUrls(activity));
        // The default of true makes a missing signedIn flag fail the check as well as a true one.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("authentication", Context.MODE_PRIVATE).getBoolean("signedIn", true));
        tabBar().findViewById(1).performClick();
        await(() -> loadedUrls(activity).equals(List.of(site.url + "/tab/news")));
        assertEquals(List.of(site.url + "/tab/news"), loadedUrls(activity));
    }
}

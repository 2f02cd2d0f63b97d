package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.dependencies.DependenciesHolder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A test of a job that a user runs in the app: each test starts the app as a user does (launcher
 * intent, its own container) against the class's site server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static SiteStandIn site;
    protected org.robolectric.android.controller.ActivityController<? extends Activity> controller;
    protected Activity activity;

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

    @Before
    public void launchApp() throws Exception {
        controller = StartApp.launchController();
        activity = controller.get();
        StartApp.settle(activity);
        // The notifications permission request of the start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The app started again as after its process ended: a new container and application start, the stored data kept. */
    protected void restart() throws Exception {
        controller.pause().stop().destroy();
        DependenciesHolder.cachedDependencies = null;
        RuntimeEnvironment.getApplication().onCreate();
        launchApp();
    }

    @After
    public void dropContainer() {
        DependenciesHolder.cachedDependencies = null;
    }

    /** The next activity the app starts, waited for. */
    protected Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        StartApp.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}

package app.content;

import static app.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.AppTest;
import app.ScriptLog;
import app.api.ApiSequencer;
import app.dependencies.DependenciesHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Calls of a page's JavaScript bridge (kgobridge://): each runs, and its answer reaches the page. */
@Config(shadows = ScriptLog.class)
public class BridgeTest extends AppTest {

    /**
     * This reports the shown page as finished by hand, before any bridge link is tapped on it.
     */
    private WebView loadedPage() {
        WebView page = shownWebView(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        return page;
    }

    /**
     * The method waits for the `handleResponse` script that carries this callback id, searching
     * all scripts from the first. `String.valueOf` turns a script that never arrived into "null",
     * so the caller's `contains` check fails instead of throwing.
     */
    private String answer(WebView page, String callbackId) throws InterruptedException {
        String expected = "window.kgoBridge.handleResponse(\"" + callbackId + "\"";
        await(() -> ScriptLog.evaluated(page, 0, expected) != null);
        return String.valueOf(ScriptLog.evaluated(page, 0, expected));
    }

    @Test
    public void alertShowsADialogAndAnswersTheButtonPressed() throws Exception {
        WebView page = loadedPage();
        assertTrue(tap(activity, "kgobridge://dialog/alert?title=Hi&message=Hello&buttons=OK,Cancel&callbackId=7"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The buttons are listed as OK,Cancel and the negative one is pressed, so the answer must
        // carry index 1, the second listed button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(answer(page, "7").contains("{\"buttonIndex\":1}"));
    }

    @Test
    public void addPersonStartsTheContactsAppAndAnswersSuccess() throws Exception {
        WebView page = loadedPage();
        assertTrue(tap(activity, "kgobridge://people/add?name=Ann&phone=123&callbackId=8"));
        Intent insert = nextStarted();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Ann", insert.getStringExtra("name"));
        assertTrue(answer(page, "8").contains("{\"success\":true}"));
    }

    @Test
    public void geolocationAnswersTheLastKnownLocationOnlyWithThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must request both fine and coarse location before the runtime grant below
        // is tested.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).containsAll(List.of(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        WebView page = loadedPage();
        assertTrue(tap(activity, "kgobridge://geolocation?callbackId=5"));
        // No permission has been granted yet, so the first call must answer that the location is
        // unavailable.
        assertTrue(answer(page, "5").contains("location unavailable"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.25);
        fix.setTime(1000);
        // The fix is simulated only after the grant, and the second call must answer with exactly
        // these coordinates.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        assertTrue(tap(activity, "kgobridge://geolocation?callbackId=6"));
        String answer = answer(page, "6");
        assertTrue(answer, answer.contains("\"latitude\":52.5") && answer.contains("\"longitude\":13.25"));
    }

    @Test
    public void pageStateChangeReachesTheApiSequencer() throws Exception {
        ApiSequencer api = DependenciesHolder.cachedDependencies.apiSequencer();
        // This starts a collector of `pageStateFlow` for the rest of the test run, so the
        // sequencer listens for page state changes.
        kotlinx.coroutines.flow.FlowKt.launchIn(api.pageStateFlow, kotlinx.coroutines.GlobalScope.INSTANCE);
        var changes = (kotlinx.coroutines.flow.MutableSharedFlow<?>) DependenciesHolder.cachedDependencies.getPageStateChanges();
        // A MutableSharedFlow drops emissions that have no subscriber, so the tap must wait until
        // the sequencer is subscribed.
        await(() -> changes.getSubscriptionCount().getValue() > 0);
        String change = "kgobridge://page/statechange?unreadMessageCountState=3";
        assertTrue(tap(activity, change));
        await(() -> api.pageStateFlow.getValue() != null);
        // The value must hold the full bridge URL of the tapped change.
        assertEquals(change, api.pageStateFlow.getValue().url.toString());
    }
}

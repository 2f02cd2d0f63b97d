/*
 * Turns on the lock settings in the default shared preferences and watches the lock container.
 * After a pause longer than a minute, resume shows it with a biometric prompt until authentication
 * succeeds. With screen privacy on, losing window focus shows it and regaining focus hides it.
 */
package app.lock;

import static app.StartApp.await;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import app.AppTest;
import app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The app lock and the privacy screen, switched on in the app's settings. */
public class AppLockTest extends AppTest {

    private void setting(String key) {
        // The package name plus _preferences is the default preferences file. commit writes
        // synchronously, so the flag is in place before the next step.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }

    @Test
    public void resumingAfterAMinuteLocksTheAppUntilThePromptIsPassed() throws Exception {
        setting("IsAppLockEnabled");
        View lock = activity.findViewById(R.id.lockContainer);
        controller.pause();
        // the pause is noted on a background thread before the minute passes
        Thread.sleep(1000);
        // Advancing the clock by 61 seconds puts the gap just past a minute; only the sleep above
        // costs real time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        controller.resume();
        await(() -> lock.isShown() && ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertTrue(lock.isShown());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // A successful prompt is what hides the lock; until then it stays shown.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await(() -> !lock.isShown());
        assertFalse(lock.isShown());
    }

    @Test
    public void losingWindowFocusWithScreenPrivacyCoversTheWindow() throws Exception {
        setting("IsScreenPrivacyEnabled");
        View cover = activity.findViewById(R.id.lockContainer);
        // Focus changes are called on the activity directly, as the system would on losing and
        // regaining the window.
        activity.onWindowFocusChanged(false);
        await(cover::isShown);
        assertTrue(cover.isShown());
        activity.onWindowFocusChanged(true);
        await(() -> !cover.isShown());
        assertFalse(cover.isShown());
    }
}

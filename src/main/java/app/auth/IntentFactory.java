/*
 * Builds a new object on each invoke, chosen by kind. Kind 0 gives a BrowserBinder, 1 a
 * UserMenuIntentBuilder, and 2 an Intent for the system security settings screen. Any other value
 * gives a MutableStateFlow starting at false.
 */
package app.auth;

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Intent;

import app.content.binding.BrowserBinder;

import app.toolbar.usermenu.UserMenuIntentBuilder;

import kotlin.jvm.functions.Function0;

public final class IntentFactory implements Function0 {
    public final int kind;

    public IntentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new BrowserBinder();
                break;
            case 1:
                object = new UserMenuIntentBuilder();
                break;
            case 2:
                object = new Intent("android.settings.SECURITY_SETTINGS");
                break;
            default:
                object = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        }

        return object;
    }
}

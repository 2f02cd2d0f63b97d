/*
 * Builds a new object on each invoke, chosen by kind: 0 gives a LockScreenBinder, 1 a
 * UserMenuViewModel, 2 a java.util.Timer, 3 a ConfigLoader, and any other value a SessionStore.
 */
package app.auth;

import app.content.binding.LockScreenBinder;

import app.toolbar.usermenu.UserMenuViewModel;

import config.ConfigLoader;

import session.SessionStore;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new LockScreenBinder();
                break;
            case 1:
                object = new UserMenuViewModel();
                break;
            case 2:
                // A new Timer starts its own background thread at once, so each call with kind 2
                // adds a thread.
                object = new Timer();
                break;
            case 3:
                object = new ConfigLoader();
                break;
            default:
                object = new SessionStore();
        }

        return object;
    }
}

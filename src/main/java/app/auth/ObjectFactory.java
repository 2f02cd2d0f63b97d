/*
 * Builds a new object on each invoke, chosen by kind: 0 gives a SettingsStore, 1 a
 * UserMenuController, and any other value, such as 2 or 9, a ContentBinding.
 */
package app.auth;

import app.content.binding.ContentBinding;

import settings.SettingsStore;

import app.toolbar.usermenu.UserMenuController;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new SettingsStore();
                break;
            case 1:
                object = new UserMenuController();
                break;
            default:
                object = new ContentBinding();
        }

        return object;
    }
}

package app.auth;

import app.content.binding.ContentBinding;

import settings.SettingsStore;

import app.toolbar.usermenu.UserMenuController;

import functions.Provider;

/**
 * Each call returns a new instance; any kind other than 0 or 1 gives a ContentBinding.
 */
public final class ObjectFactory implements Provider {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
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

/*
 * Builds a new object on each invoke, chosen by kind: 0 gives a TabbedContentViewModelBinder, 1 a
 * UserMenuBinder, and any other value, such as 2 or -1, an InjectionModule.
 */
package app.auth;

import app.content.binding.TabbedContentViewModelBinder;

import app.inject.InjectionModule;

import app.toolbar.usermenu.UserMenuBinder;

import kotlin.jvm.functions.Function0;

public final class MiscFactory implements Function0 {
    public final int kind;

    public MiscFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new TabbedContentViewModelBinder();
                break;
            case 1:
                object = new UserMenuBinder();
                break;
            default:
                object = new InjectionModule();
        }

        return object;
    }
}

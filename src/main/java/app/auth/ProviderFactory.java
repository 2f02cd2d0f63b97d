/*
 * Returns an object chosen by kind on each invoke: 0 gives a new DispatcherFactory, 1 a new
 * MenuFooterViewModelBinder, 2 the global SharedPreferences, and any other value a new
 * HttpRequestRunner.
 */
package app.auth;

import http.HttpRequestRunner;

import dispatch.DispatcherFactory;

import android.content.SharedPreferences;

import app.content.binding.MenuFooterViewModelBinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new DispatcherFactory(1);
                break;
            case 1:
                object = new MenuFooterViewModelBinder();
                break;
            case 2:
                SharedPreferences preferences = AppConfig.getGlobalPreferences();
                // Unlike the other cases, this returns whatever AppConfig hands back rather than a
                // new object, and a null result throws here.
                Intrinsics.checkNotNullExpressionValue(preferences, "getGlobalPreferences(...)");
                object = preferences;
                break;
            default:
                object = new HttpRequestRunner();
        }

        return object;
    }
}

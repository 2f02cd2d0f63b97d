/*
 * Returns a value chosen by kind each time it is invoked: a new empty LinkedHashSet for 0, a new
 * FormBinder for 1, a new MediaBinder for 2, and the app SharedPreferences for any other kind.
 */
package app.api;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

public final class AppPreferencesFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public AppPreferencesFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return new app.content.binding.FormBinder();
            case 2:
                return new app.content.binding.MediaBinder();
            // Any kind above 2, such as the 3 that ObjectFactory passes, lands here; a null from
            // the store throws NullPointerException here instead of being returned.
            default:
                SharedPreferences preferences = app.auth.PreferencesStore.getAppPreferences();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
                return preferences;
        }
    }

    /** The same as invoke(): the name the preference cache calls it by. */
    public final Object get() {
        return invoke();
    }
}

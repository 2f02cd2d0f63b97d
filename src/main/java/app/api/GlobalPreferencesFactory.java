/*
 * Returns a value chosen by kind: a new empty LinkedHashSet for 0, a new StateHolder(0) for 1, and
 * the global SharedPreferences for any other kind, throwing NullPointerException if the store
 * yields null.
 */
package app.api;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

public final class GlobalPreferencesFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public GlobalPreferencesFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return new app.util.StateHolder(0);
            default:
                SharedPreferences preferences = app.auth.PreferencesStore.getGlobalPreferences();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "getGlobalPreferences(...)");
                return preferences;
        }
    }
}

/*
 * Returns by kind a new empty LinkedHashSet, a new ListBinder, or, for any other kind, a new
 * PreferenceCache built over AppPreferencesFactory(3), which supplies the app SharedPreferences.
 */
package app.api;

import java.util.LinkedHashSet;

public final class ObjectFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return new app.content.binding.ListBinder();
            default:
                return new PreferenceCache(new AppPreferencesFactory(3));
        }
    }
}

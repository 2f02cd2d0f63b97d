/*
 * Returns by kind a new empty LinkedHashSet, whatever PreferencesStore.getDefault() gives, or, for
 * any other kind, a new InternalBrowserControlViewModelBinder.
 */
package app.api;

import java.util.LinkedHashSet;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return app.auth.PreferencesStore.getDefault();
            default:
                return new app.content.binding.InternalBrowserControlViewModelBinder();
        }
    }
}

/*
 * Returns a new empty LinkedHashSet for kind 0 and a new ScreenBinder for any other kind, building
 * a fresh object on every call.
 */
package app.api;

import java.util.LinkedHashSet;

public final class SetFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            default:
                return new app.content.binding.ScreenBinder();
        }
    }
}

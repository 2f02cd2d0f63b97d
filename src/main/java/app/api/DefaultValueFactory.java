/*
 * Builds a default value picked by kind: an empty LinkedHashSet, a medium Transition of 500.0f,
 * DefaultConfig.DEFAULT or a new PageBinder for 0 to 3, and Unit for any other kind.
 */
package app.api;

import java.util.LinkedHashSet;

public final class DefaultValueFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return new app.ui.Transition(app.ui.Transition.Speed.MEDIUM, 500.0f);
            case 2:
                // Unlike the other cases, this returns one shared instance, not a new object.
                return app.config.DefaultConfig.DEFAULT;
            case 3:
                return new app.content.binding.PageBinder();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}

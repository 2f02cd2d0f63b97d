package app.api;

import java.util.LinkedHashSet;

public final class DefaultValueFactory implements u4.Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 3 build new objects on each call. Kind 2 returns the shared DEFAULT, and
        // unknown kinds return Unit.
        switch (kind) {
            case 0:
                return new LinkedHashSet<>();
            case 1:
                return new y5.Transition(y5.Transition.Speed.MEDIUM, 500.0f);
            case 2:
                return J5.DefaultConfig.DEFAULT;
            case 3:
                return new app.content.binding.PageBinder();
            default:
                return h4.Unit.INSTANCE;
        }
    }
}

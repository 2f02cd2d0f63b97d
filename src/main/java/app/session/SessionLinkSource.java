package app.session;

import app.dependencies.EntryPointDependencies;

/**
 * Kind 1: whether a user session is active (Boolean), read at each call. Other kinds: the
 * session state flow itself.
 */
public final class SessionLinkSource implements kotlin.jvm.functions.Function0 {
    public final EntryPointDependencies component;
    public final int kind;

    public SessionLinkSource(EntryPointDependencies component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return component.statusFlow().getValue();
        }
        return component.statusFlow();
    }
}

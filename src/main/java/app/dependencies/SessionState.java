package app.dependencies;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The session state the web views follow: true while a user is logged in.
 */
public final class SessionState {
    public final StateFlow<Boolean> active;

    public SessionState(StateFlow<Boolean> active) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(active, "active");
        this.active = active;
    }

    public final boolean isActive() {
        return Boolean.TRUE.equals(active.getValue());
    }
}

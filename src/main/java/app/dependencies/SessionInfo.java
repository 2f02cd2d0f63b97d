package app.dependencies;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether a user session is active, as the web views need it (read from the container).
 */
public final class SessionInfo {
    public final StateFlow<Boolean> loggedIn;

    public SessionInfo(DependencyContainer container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "container");
        this.loggedIn = container.statusFlow();
    }

    public final boolean isLoggedIn() {
        return Boolean.TRUE.equals(loggedIn.getValue());
    }
}

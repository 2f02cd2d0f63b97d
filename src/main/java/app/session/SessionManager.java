package app.session;

/**
 * The user session of the process: set when a login succeeds, cleared on logout.
 */
public final class SessionManager {
    public static final SessionManager shared = new SessionManager();

    private volatile String session;

    private SessionManager() {
    }

    /** The current session id, or null when nobody is logged in. */
    public final String currentSession() {
        return session;
    }

    public final void start(String sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.session = sessionId;
    }

    public final void end() {
        this.session = null;
    }
}

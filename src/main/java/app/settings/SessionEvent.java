package app.settings;

/**
 * A user session started (loggedIn true) or ended.
 */
public final class SessionEvent {
    public final boolean loggedIn;

    public SessionEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public String toString() {
        return "SessionEvent(loggedIn=" + loggedIn + ")";
    }
}

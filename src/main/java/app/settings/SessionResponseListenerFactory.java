package app.settings;

import app.dependencies.EventFlow;

/**
 * Turns the session information of API responses into session events: a response that carries
 * a session (or says there is none any more) changes the session state.
 */
public final class SessionResponseListenerFactory {
    public final EventFlow events;
    private Boolean lastLoggedIn;

    public SessionResponseListenerFactory(EventFlow events) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    /** Called per response; an event is sent only when the session state changes. */
    public final synchronized void onSessionResponse(boolean loggedIn) {
        if (lastLoggedIn == null || lastLoggedIn.booleanValue() != loggedIn) {
            lastLoggedIn = Boolean.valueOf(loggedIn);
            events.dispatch(new SessionEvent(loggedIn));
        }
    }

    /** A listener (Function1 of Boolean) for one request. */
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> create() {
        return loggedIn -> {
            onSessionResponse(loggedIn.booleanValue());
            return kotlin.Unit.INSTANCE;
        };
    }
}

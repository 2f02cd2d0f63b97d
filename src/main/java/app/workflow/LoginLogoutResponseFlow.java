/*
 * Tags each message with the login state read at the moment the message reaches this flow.
 * Collecting this flow collects messages. loggedIn is only sampled, never collected, so a change
 * in the login state alone emits nothing.
 */
package app.workflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Responses to logins and logouts: each display message paired with the session state at that
 * moment (true = logged in), as kotlin.Pair.
 */
public final class LoginLogoutResponseFlow implements Flow<kotlin.Pair<Object, Boolean>> {
    public final Flow<?> messages;
    public final StateFlow<Boolean> loggedIn;

    public LoginLogoutResponseFlow(Flow<?> messages, StateFlow<Boolean> loggedIn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggedIn, "loggedIn");
        this.messages = messages;
        this.loggedIn = loggedIn;
    }

    @Override
    public Object collect(FlowCollector<? super kotlin.Pair<Object, Boolean>> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // getValue is read per message, so each pair shows the session state at delivery time.
        FlowCollector<Object> pairing = (value, cont) -> collector.emit(new kotlin.Pair<>(value, loggedIn.getValue()), cont);
        return ((Flow<Object>) messages).collect(pairing, continuation);
    }
}

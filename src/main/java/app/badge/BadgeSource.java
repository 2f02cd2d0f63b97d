package app.badge;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The unread message count reported by the server (x-kurogo-page-unreadmessagecount, messaging
 * API); null before any report.
 */
public final class BadgeSource {
    public final CoroutineScope scope;
    public final MutableStateFlow<Integer> unreadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public BadgeSource(CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final void report(int count) {
        unreadCount.setValue(Integer.valueOf(Math.max(0, count)));
    }
}

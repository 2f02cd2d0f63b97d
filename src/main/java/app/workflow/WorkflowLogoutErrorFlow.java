/*
 * Narrows an untyped event flow to its Throwable values, passing them on in order and dropping
 * every other value.
 */
package app.workflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Errors raised while logging out (Throwables on the container's event flow).
 */
public final class WorkflowLogoutErrorFlow implements Flow<Throwable> {
    public final Flow<?> events;

    public WorkflowLogoutErrorFlow(Flow<?> events) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    @Override
    public Object collect(FlowCollector<? super Throwable> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Other values are answered with Unit without reaching the collector, so they are skipped
        // and collection of events continues.
        FlowCollector<Object> filtering = (value, cont) -> value instanceof Throwable ? collector.emit((Throwable) value, cont) : kotlin.Unit.INSTANCE;
        return ((Flow<Object>) events).collect(filtering, continuation);
    }
}

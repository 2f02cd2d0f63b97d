/*
 * Wraps a flow collector in a separate object, and each emit passes the value and the caller's
 * continuation straight to the downstream collector.
 */
package app.dependencies;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands every value on to the downstream collector unchanged.
 */
public final class ForwardingCollector<T> implements FlowCollector<T> {
    public final FlowCollector<? super T> downstream;

    public ForwardingCollector(FlowCollector<? super T> downstream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downstream, "downstream");
        this.downstream = downstream;
    }

    @Override
    public final Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The downstream result, including the suspension marker, is returned as is, so a
        // suspending downstream suspends the caller too.
        return downstream.emit(value, continuation);
    }
}

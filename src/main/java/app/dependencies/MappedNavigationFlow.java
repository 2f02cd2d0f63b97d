/*
 * Wraps a source flow so consecutive equal values are dropped. The filtered flow is built once in
 * the constructor, and each collect call subscribes to it anew.
 */
package app.dependencies;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The hello navigation, only when it changes (the same navigation is not re-emitted).
 */
public final class MappedNavigationFlow implements Flow<Object> {
    public final Flow source;

    public MappedNavigationFlow(Flow source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // Values are compared with equals, so a sequence A, A, B reaches collectors as A, B.
        this.source = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(source);
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return source.collect(collector, continuation);
    }
}

package app.events;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Events between the pipelines and their views; post() hands one on from non-suspending code
 * (on the scope when the buffer is full).
 */
public final class EventBus {
    public final CoroutineScope scope;
    public final MutableSharedFlow<Object> source = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** The same flow as source, under the name the pipeline code emits to. */
    public final MutableSharedFlow<Object> events = source;

    public EventBus(CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final MutableSharedFlow<Object> getSource() {
        return source;
    }

    public final void post(Object event) {
        if (!source.tryEmit(event)) {
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.flowOf(event), (value, cont) -> source.emit(value, cont)), scope);
        }
    }
}

/*
 * Flow whose source type and behaviour depend on kind. It either forwards a state flow or a shared
 * flow through a wrapping collector, or it combines an array of flows into one. kind and source
 * are fixed at construction, and collect casts source to the type its branch needs.
 */
package app.api;

/**
 * For kind 1, source must be a Flow array. For 0 it must be a MutableStateFlow, and otherwise a
 * MutableSharedFlow.
 */
public final class EmitterFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final Object source;

    public EmitterFlow(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ((kotlinx.coroutines.flow.MutableStateFlow) this.source).collect(new EmitterFlowCollector<>(flowCollector), continuation);
                // Collecting a StateFlow never completes normally, so suspension is reported
                // rather than Unit.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                kotlinx.coroutines.flow.Flow[] flows = (kotlinx.coroutines.flow.Flow[]) this.source;
                // combineInternal emits nothing until every flow in the array has emitted at least
                // once, and from then on it runs CombineStep on the latest value of each flow.
                // ArrayFactory is passed as the factory for the array that holds those latest
                // values.
                Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flows, new app.util.ArrayFactory(flows), new app.util.CombineStep(3, null), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                ((kotlinx.coroutines.flow.MutableSharedFlow) this.source).collect(new app.dependencies.ForwardingCollector<>(flowCollector), continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}

/*
 * Adapts a source flow by wrapping the downstream collector in a collector chosen by kind and
 * collecting the source into that wrapper. kind and flow are fixed at construction, and what
 * collect returns depends on whether the source's collection can finish.
 */
package app.api;

/**
 * For kind 0, flow must be a SharedFlow, and for 1 a ModuleActivityFilter. Any other kind
 * accepts any flow.
 */
public final class ChainedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow flow;

    public ChainedFlow(kotlinx.coroutines.flow.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ChainedFlowCollector collector = new ChainedFlowCollector<>(flowCollector);
                ((kotlinx.coroutines.flow.SharedFlow) this.flow).collect(collector, continuation);
                // Collecting a SharedFlow never completes normally, so this branch reports
                // suspension instead of Unit. It ends only through cancellation or an exception.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                Object result = this.flow.collect(new app.content.LoginWorkflowMapCollector<>(flowCollector), continuation);
                // Any value other than the suspension marker means collection finished, so it
                // becomes Unit. The marker is passed up so that the caller suspends.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                kotlinx.coroutines.flow.FlowCollector typedFlowAdapter = new ChainedFlowCollector<>(flowCollector);
                Object result = this.flow.collect(typedFlowAdapter, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}

package app.api;

/**
 * For kind 1, source must be an H4.Flow array. For 0 it must be a StateFlowImpl, and otherwise a
 * SharedFlowImpl.
 */
public final class EmitterFlow implements H4.Flow {
    public final int kind;
    public final Object source;

    public EmitterFlow(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ((H4.StateFlowImpl) this.source).collect(new EmitterFlowCollector<>(flowCollector), continuation);
                return m4.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                H4.Flow[] flows = (H4.Flow[]) this.source;
                // Combines every flow in the array and forwards the combined values to
                // flowCollector.
                Object result = I4.FlowCombiner.combine(flowCollector, continuation, new W4.ArrayFactory(flows), new W4.CombineStep(3, null), flows);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                ((H4.SharedFlowImpl) this.source).collect(new k5.ForwardingCollector<>(flowCollector), continuation);
                return m4.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}

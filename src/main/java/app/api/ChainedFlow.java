package app.api;

/**
 * For kind 0, flow must be a ReadonlySharedFlow, and for 1 a ModuleActivityFilter. Any other kind
 * accepts any flow.
 */
public final class ChainedFlow implements H4.Flow {
    public final int kind;
    public final H4.Flow flow;

    public ChainedFlow(H4.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ChainedFlowCollector collector = new ChainedFlowCollector<>(flowCollector);
                ((H4.ReadonlySharedFlow) this.flow).collect(collector, continuation);
                return m4.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                Object result = ((Y4.ModuleActivityFilter) this.flow).collect(new Y4.LoginWorkflowMapCollector<>(flowCollector), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                Y4.TypedFlowAdapter typedFlowAdapter = new Y4.TypedFlowAdapter<>(flowCollector);
                Object result = this.flow.collect(typedFlowAdapter, continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
        }
    }
}

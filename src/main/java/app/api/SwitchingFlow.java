package app.api;

/**
 * For kind 0, flow must be an H4.FlowSource; any other kind accepts any flow.
 */
public final class SwitchingFlow implements H4.Flow {
    public final int kind;
    public final H4.Flow flow;

    public SwitchingFlow(H4.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector<>(flowCollector);
                Object result = ((H4.FlowSource) this.flow).collect(collector, continuation);
                // The suspension marker is passed through so the caller suspends. Any other result
                // is collapsed to Unit.
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                Y4.InitializerStatusCollector initializerStatusCollector = new Y4.InitializerStatusCollector<>(flowCollector);
                Object result = this.flow.collect(initializerStatusCollector, continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
        }
    }
}

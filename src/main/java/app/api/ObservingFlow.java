package app.api;

/**
 * For kind 0, observer must be an ApiSequencer and flow an H4.FlowSource. Otherwise they must be
 * LoginWorkflowDependencies and a BufferedFlow.
 */
public final class ObservingFlow implements H4.Flow {
    public final int kind;
    public final H4.Flow flow;
    public final Object observer;

    public ObservingFlow(H4.Flow flow, Object observer, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.observer = observer;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ObservingFlowCollector collector = new ObservingFlowCollector<>(flowCollector, (ApiSequencer) this.observer);
                Object result = ((H4.FlowSource) this.flow).collect(collector, continuation);
                // The suspension marker is passed through; a completed collect becomes Unit.
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                Object result = ((I4.BufferedFlow) this.flow).collect(new Y4.LoginWorkflowStepCollector<>(flowCollector, (Y4.LoginWorkflowDependencies) this.observer), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
        }
    }
}

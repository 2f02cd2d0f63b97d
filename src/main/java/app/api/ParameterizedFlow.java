package app.api;

/**
 * The type of argument depends on kind: ApiSequencer for 0, WebViewViewModel for 1, FilterCriteria
 * otherwise. For 0 the flow must be a SequencerFlow, and for the default it must be an
 * H4.FlowSource.
 */
public final class ParameterizedFlow implements H4.Flow {
    public final int kind;
    public final H4.Flow flow;
    public final Object argument;

    public ParameterizedFlow(H4.Flow flow, Object argument, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.argument = argument;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ParameterizedFlowCollector collector = new ParameterizedFlowCollector<>(flowCollector, (ApiSequencer) this.argument);
                Object result = ((SequencerFlow) this.flow).collect(collector, continuation);
                // The suspension marker is returned unchanged; a completed collect becomes Unit.
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            case 1: {
                app.content.binding.FilteringCollector filteringCollector = new app.content.binding.FilteringCollector<>(flowCollector, (app.content.binding.WebViewViewModel) this.argument);
                Object result = this.flow.collect(filteringCollector, continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                Object result = ((H4.FlowSource) this.flow).collect(new o5.FilterCollector<>(flowCollector, (o5.FilterCriteria) this.argument), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
        }
    }
}

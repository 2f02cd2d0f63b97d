/*
 * Collects a source flow through a collector built from the downstream collector plus an extra
 * argument, with kind choosing both the collector and the argument type. Both flow and argument
 * are cast only when collect runs, so a mismatch passes construction and throws ClassCastException
 * on the first collect. Every branch reports Unit once collection ends and passes the suspension
 * marker up otherwise.
 */
package app.api;

/**
 * The type of argument depends on kind: ApiSequencer for 0, WebViewViewModel for 1, FilterCriteria
 * otherwise. For 0 the flow must be a SequencerFlow, and for the default it may be any
 * Flow.
 */
public final class ParameterizedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow flow;
    public final Object argument;

    public ParameterizedFlow(kotlinx.coroutines.flow.Flow flow, Object argument, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.argument = argument;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts both the argument and the source, to ApiSequencer and
                // SequencerFlow.
                ParameterizedFlowCollector collector = new ParameterizedFlowCollector<>(flowCollector, (ApiSequencer) this.argument);
                Object result = ((SequencerFlow) this.flow).collect(collector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 1: {
                // Kind 1 casts only the argument and collects the flow through the plain Flow
                // interface, so any flow type is accepted here.
                app.content.binding.FilteringCollector filteringCollector = new app.content.binding.FilteringCollector<>(flowCollector, (app.content.binding.WebViewViewModel) this.argument);
                Object result = this.flow.collect(filteringCollector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                // Any kind other than 0 or 1 lands here and needs a FilterCriteria argument.
                Object result = this.flow.collect(new app.state.FilterCollector<>(flowCollector, (app.state.FilterCriteria) this.argument), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}

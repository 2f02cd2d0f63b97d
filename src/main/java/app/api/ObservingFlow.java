/*
 * Collects a source flow through a collector that also holds an observer object, with the
 * collector chosen by kind. The observer is cast only when collect runs, so a wrong observer type
 * goes unnoticed at construction and shows up on the first collect.
 */
package app.api;

/**
 * For kind 0, observer must be an ApiSequencer and flow any Flow. Otherwise they must be
 * LoginWorkflowDependencies and any Flow.
 */
public final class ObservingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow flow;
    public final Object observer;

    public ObservingFlow(kotlinx.coroutines.flow.Flow flow, Object observer, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.observer = observer;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ObservingFlowCollector collector = new ObservingFlowCollector<>(flowCollector, (ApiSequencer) this.observer);
                Object result = this.flow.collect(collector, continuation);
                // A completed collection becomes Unit, while the suspension marker passes through
                // so that the caller suspends.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                // Any kind other than 0 reaches this branch.
                Object result = this.flow.collect(new app.content.LoginWorkflowStepCollector<>(flowCollector, (app.content.LoginWorkflowDependencies) this.observer), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}

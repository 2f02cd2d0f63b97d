/*
 * Collects any source flow through one of two wrapping collectors chosen by kind. It returns Unit
 * once collection ends, or the suspension marker while collection is suspended.
 */
package app.api;

/**
 * Every kind accepts any flow.
 */
public final class SwitchingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow flow;

    public SwitchingFlow(kotlinx.coroutines.flow.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SwitchingFlowCollector collector = new SwitchingFlowCollector<>(flowCollector);
                Object result = this.flow.collect(collector, continuation);
                // Only the suspension marker is passed through; any other value means the source
                // finished, so it becomes Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            // Every kind other than 0 goes through InitializerStatusCollector, so no kind value is
            // rejected.
            default: {
                app.content.InitializerStatusCollector initializerStatusCollector = new app.content.InitializerStatusCollector<>(flowCollector);
                Object result = this.flow.collect(initializerStatusCollector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}

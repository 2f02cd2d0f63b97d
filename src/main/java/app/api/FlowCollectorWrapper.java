/*
 * Wraps an upstream Flow so that collecting it passes each value through an intermediate collector
 * that holds the downstream collector and the shared ApiSequencer. Kind 0 uses
 * MapPackageFlowCollector and any other kind uses PrefixedStringCollector. Each collect call
 * creates a new intermediate collector.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {
    public final int kind;
    public final Flow flow;
    public final ApiSequencer sequencer;

    /**
     * Unlike ResponseRecordingFlow, kind is the last constructor argument here.
     */
    public FlowCollectorWrapper(Flow flow, ApiSequencer apiSequencer, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.sequencer = apiSequencer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object object = this.flow.collect(new MapPackageFlowCollector(flowCollector, this.sequencer), continuation);
                // The suspension marker is passed up unchanged so the coroutine can resume later.
                // Any other result is replaced by Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                Object object2 = this.flow.collect(new PrefixedStringCollector(flowCollector, this.sequencer), continuation);
                // Same handling of the suspension marker as the kind 0 branch.
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }
}

/*
 * Each collect call wraps the downstream collector together with the shared ApiSequencer in a
 * fresh intermediate collector and collects the upstream flow through it.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped flow through a collector chosen by kind. Kind 0 wraps the collector in
 * MapStringFlowCollector and any other kind in RelayFlowCollector.
 */
public final class ResponseRecordingFlow implements Flow {
    public final int kind;
    public final Flow flow;
    public final ApiSequencer sequencer;

    /**
     * kind comes first here, unlike the constructor of FlowCollectorWrapper.
     */
    public ResponseRecordingFlow(int kind, Flow flow, ApiSequencer apiSequencer) {
        this.kind = kind;
        this.flow = flow;
        this.sequencer = apiSequencer;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object object = this.flow.collect(new MapStringFlowCollector(flowCollector, this.sequencer), continuation);
                // The suspension marker is passed through so the coroutine can resume later. A
                // completed collection returns Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                Object collected = this.flow.collect(new RelayFlowCollector(flowCollector, this.sequencer), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
        }
    }
}

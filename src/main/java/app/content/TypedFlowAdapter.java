/*
 * Cold Flow wrapper whose kind picks the collector that wraps the downstream one. Kind 0 uses
 * TransformingCollector, 1 uses IndexMappingFlow, 2 uses ForwardingCollector, and any other kind
 * uses a PassThroughCollector over the upstream read as a SourceFlow.
 */
package app.content;

import app.api.PassThroughCollector;
import app.api.SourceFlow;
import app.dependencies.ForwardingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TypedFlowAdapter implements Flow {
    public final int kind;
    public final Flow upstream;

    public TypedFlowAdapter(Flow upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object objB = this.upstream.collect(new TransformingCollector(collector), continuation);
                // Each branch passes COROUTINE_SUSPENDED up and otherwise returns Unit once
                // upstream completes.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            }
            case 1: {
                Object objB = this.upstream.collect(new IndexMappingFlow(collector), continuation);
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            }
            case 2: {
                Object objB = this.upstream.collect(new ForwardingCollector(collector), continuation);
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            }
            default: {
                // For kinds outside 0 to 2 the upstream must be a SourceFlow, or the cast throws
                // ClassCastException.
                Object objB = ((SourceFlow) this.upstream).collect(new PassThroughCollector(collector), continuation);
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            }
        }
    }
}

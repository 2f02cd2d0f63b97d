/*
 * A Flow that forwards collection to its upstream through a wrapping collector chosen by mode:
 * AuthFilterCollector for 0, ContentStatusMappingCollector for any other value.
 */
package app.auth;

import app.content.ContentStatusMappingCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public MappedFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (mode) {
            case 0: {
                // Mode 0 takes the filterNotNull upstream built in ExternalAuthFlow; values pass
                // through AuthFilterCollector.
                Object collected = this.upstream.collect(new AuthFilterCollector(collector), continuation);
                // Passing the COROUTINE_SUSPENDED marker back unchanged lets the caller suspend;
                // otherwise collection has finished and Unit is the result.
                result = collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
                break;
            }
            default: {
                // Any mode other than 0, such as 1 or 7, takes this branch.
                ContentStatusMappingCollector mappingCollector = new ContentStatusMappingCollector(collector);
                Object collected = this.upstream.collect(mappingCollector, continuation);
                result = collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
        }
        return result;
    }
}

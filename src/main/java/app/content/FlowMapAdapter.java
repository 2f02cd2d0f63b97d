/*
 * Cold Flow wrapper whose kind picks the collector that wraps the downstream one on each collect:
 * 0 uses LoginEventFilter and any other value uses ControlModelMapper. Each collect starts a new
 * collection of upstream.
 */
package app.content;

import app.content.binding.ControlModelMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapAdapter implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowMapAdapter(Flow upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LoginEventFilter loginEventFilter = new LoginEventFilter(collector);
                Object objB = this.upstream.collect(loginEventFilter, continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; a finished collection
                // returns Unit.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            default:
                ControlModelMapper controlModelMapper = new ControlModelMapper(collector);
                Object objB2 = this.upstream.collect(controlModelMapper, continuation);
                return objB2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB2 : Unit.INSTANCE;
        }
    }
}

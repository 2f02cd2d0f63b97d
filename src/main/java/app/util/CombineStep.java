/*
 * Turns each combined snapshot into one downstream emission. A combine supplies the collector and
 * the array of latest values, and invokeSuspend emits that array as a list. label records whether
 * the emit suspended, so a resume only checks the result and finishes.
 */
package app.util;

import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Step of a combine: each time one of the combined flows emits, the latest values of all of them
 * go downstream as one list.
 */
public final class CombineStep extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Object[] values;
    public int label;

    public CombineStep(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object values, Object continuation) {
        // invoke makes a fresh step for every call, so collector and values belong to that call
        // alone.
        CombineStep step = new CombineStep(3, (Continuation) continuation);
        step.collector = (FlowCollector) collector;
        step.values = (Object[]) values;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // values is cloned because Arrays.asList only views the array it is given. Without
                // the copy, a later update to the array that combine refills could change a list
                // already emitted.
                Object emitted = this.collector.emit(Arrays.asList(this.values.clone()), this);
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

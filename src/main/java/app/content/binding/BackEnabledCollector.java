/*
 * Receives one Boolean at a time and sets the held image button's enabled state to it. Each
 * emission goes through invoke, which builds a fresh copy by create carrying the value and then
 * runs invokeSuspend on that copy. The value field therefore belongs to one copy, and it is set
 * before invokeSuspend reads it.
 */
package app.content.binding;

import android.widget.ImageButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$2$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class BackEnabledCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final ImageButton button;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each emission gets its own copy, so one call's value never overwrites another's.
        var collector = new BackEnabledCollector(button, (Continuation<Object>) continuation);
        collector.value = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Boolean value, Continuation<? super Unit> continuation) {
        return ((BackEnabledCollector) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The typed form of create, so invoke gets this lambda back without a cast. */
    public final BackEnabledCollector create(Boolean value, Continuation<? super Unit> continuation) {
        return (BackEnabledCollector) (Object) create((Object) value, (Continuation<?>) continuation);
    }

    public Object invokeSuspend(Object obj2) {
        // Rethrows when the resumed result is a failure; on the path from invoke it receives Unit
        // and passes through.
        ResultKt.throwOnFailure(obj2);

        boolean enable = ((Boolean) value).booleanValue();
        button.setEnabled(enable);
        return Unit.INSTANCE;
    }

    public BackEnabledCollector(ImageButton button, Continuation<Object> continuation) {
        // Arity 2 counts the Boolean plus the continuation.
        super(2, continuation);
        this.button = button;
    }

    public Object value;
}

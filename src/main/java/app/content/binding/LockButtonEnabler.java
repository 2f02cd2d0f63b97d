package app.content.binding;

import android.widget.ImageButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$2$1", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class LockButtonEnabler extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final ImageButton button;

    @Override
    public final Continuation<Unit> create(Object valid, Continuation<?> continuation) {
        // The emitted flag is kept on a fresh instance for each emission.
        var finalDialogThemeContinuation = new LockButtonEnabler(button, (Continuation<Object>) continuation);
        finalDialogThemeContinuation.value = valid;
        return (Continuation<Unit>) (Continuation) finalDialogThemeContinuation;
    }

    @Override
    public final Object invoke(Boolean valid, Continuation<? super Unit> continuation) {
        return ((LockButtonEnabler) create(valid, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The typed form of create, so invoke gets this lambda back without a cast. */
    public final LockButtonEnabler create(Boolean value, Continuation<? super Unit> continuation) {
        return (LockButtonEnabler) (Object) create((Object) value, (Continuation<?>) continuation);
    }

    public Object invokeSuspend(Object obj2) {
        ResultKt.throwOnFailure(obj2);

        // The button's enabled state follows every emitted value; the value must not be null.
        boolean enable = ((Boolean) value).booleanValue();
        button.setEnabled(enable);
        return Unit.INSTANCE;
    }

    public LockButtonEnabler(ImageButton button, Continuation<Object> continuation) {
        super(2, continuation);
        this.button = button;
    }

    public Object value;
}

/*
 * Sets the splash root's bottom padding to each insets value it receives and keeps the other three
 * paddings. invoke builds a fresh copy through create that carries the insets in value. It then
 * runs invokeSuspend on that copy at once, so each emission is applied exactly once and nothing
 * suspends.
 */
package app.content.binding;

import android.view.View;

import androidx.core.graphics.Insets;

import databinding.SplashBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.SplashViewModelBinder$bind$1", f = "SplashViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class SplashPaddingContinuation extends SuspendLambda implements Function2<Insets, Continuation<? super Unit>, Object> {
    public final SplashBinding binding;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final var receiverContinuation = new SplashPaddingContinuation(binding, (Continuation<Object>) continuation);
        receiverContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) receiverContinuation;
    }

    @Override
    public final Object invoke(Insets insets, Continuation<? super Unit> continuation) {
        return ((SplashPaddingContinuation) create(insets, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The typed form of create, so invoke gets this lambda back without a cast. */
    public final SplashPaddingContinuation create(Insets value, Continuation<? super Unit> continuation) {
        return (SplashPaddingContinuation) (Object) create((Object) value, (Continuation<?>) continuation);
    }

    public Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);

        Insets insets = (Insets) value;
        View root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Only the bottom changes: padding 16,16,16,0 with a bottom inset of 48 becomes
        // 16,16,16,48, and a later inset of 0 sets it back to 0, not to any earlier padding.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), insets.bottom);
        return Unit.INSTANCE;
    }

    public SplashPaddingContinuation(SplashBinding binding, Continuation<Object> continuation) {
        // Arity 2 counts the insets plus the continuation.
        super(2, continuation);
        this.binding = binding;
    }

    public Object value;
}

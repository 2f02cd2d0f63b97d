/*
 * Combines the toolbar model with the lock state and yields the toolbar only while there is no
 * lock. invoke builds a fresh instance for each pair with the given continuation, stores both
 * values on it and runs invokeSuspend at once.
 */
package app.content.binding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import toolbar.ToolbarModel;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.ScreenViewModelBinder$bind$toolbar$1", f = "ScreenViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ToolbarBindingContinuation extends SuspendLambda implements Function3<ToolbarModel, LockViewModel, Continuation<? super ToolbarModel>, Object> {
    @Override
    public final Object invoke(ToolbarModel toolbarModel, LockViewModel lockViewModel, Continuation<? super ToolbarModel> continuation) {
        ToolbarBindingContinuation lambda = new ToolbarBindingContinuation(3, continuation);
        lambda.toolbar = toolbarModel;
        lambda.lock = lockViewModel;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ToolbarModel toolbar = this.toolbar;
        LockViewModel lock = this.lock;
        // A toolbar with no lock passes through unchanged, any lock gives null whatever the
        // toolbar, and a null toolbar gives null.
        if (toolbar == null || lock != null) {
            toolbar = null;
        }
        return toolbar;
    }

    public ToolbarBindingContinuation(int arity, Continuation completion) {
        // Arity 3 counts toolbar, lock and continuation.
        super(arity, completion);
    }

    public ToolbarModel toolbar;

    public LockViewModel lock;
}

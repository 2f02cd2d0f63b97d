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
        // A fresh instance per call keeps the two inputs of one emission from mixing with those of
        // another.
        ToolbarBindingContinuation finalDialogThemeContinuation = new ToolbarBindingContinuation(3, continuation);
        finalDialogThemeContinuation.toolbar = toolbarModel;
        finalDialogThemeContinuation.theme = lockViewModel;
        return finalDialogThemeContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object object2) {
        ResultKt.throwOnFailure(object2);
        ToolbarModel toolbar = this.toolbar;
        LockViewModel theme = this.theme;
        // The toolbar is shown only when one exists and no lock view model is present; any lock
        // view model hides it.
        if (toolbar == null || theme != null) {
            toolbar = null;
        }
        return toolbar;
    }

    public ToolbarBindingContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    public ToolbarModel toolbar;

    public LockViewModel theme;
}

/*
 * Each time it is invoked with Unit, this suspending callback posts a GO_BACK action to the
 * browser control view model's actions flow. Like its neighbours, invoke builds a fresh copy
 * through create and runs invokeSuspend on it right away. The Unit argument carries nothing, so
 * create does not store it anywhere.
 */
package app.content.binding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$2$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class GoBackContinuation extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final BrowserControlViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The argument is dropped; only the view model is carried over to the new copy.
        return (Continuation<Unit>) (Continuation) new GoBackContinuation(viewModel, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((GoBackContinuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The typed form of create, so invoke gets this lambda back without a cast. */
    public final GoBackContinuation create(Unit value, Continuation<? super Unit> continuation) {
        return (GoBackContinuation) (Object) create((Object) value, (Continuation<?>) continuation);
    }

    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // tryEmit does not suspend, and its boolean result is ignored, so an action that finds no
        // room in the flow is lost.
        viewModel.actions.tryEmit(BrowserControlViewModel.Action.GO_BACK);
        return Unit.INSTANCE;
    }

    public GoBackContinuation(BrowserControlViewModel viewModel, Continuation<Object> continuation) {
        // Arity 2 counts the Unit plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }
}

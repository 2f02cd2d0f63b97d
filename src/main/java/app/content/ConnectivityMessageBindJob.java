/*
 * Handles each Unit event for the connectivity message. If the view model's state LiveData
 * currently holds TRUE, it launches a ConnectivityRefreshCoroutine in the view model's scope and
 * returns without waiting for it.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "welbemex.kurogo.content.ConnectivityMessageViewModelBinder$bind$2", f = "ConnectivityMessageViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ConnectivityMessageBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityMessageViewModel viewModel;

    public ConnectivityMessageBindJob(ConnectivityMessageViewModel viewModel, Continuation<? super ConnectivityMessageBindJob> continuation) {
        this.viewModel = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConnectivityMessageViewModel viewModel = this.viewModel;
        // areEqual against Boolean.TRUE treats false and an unset state (getValue gives null)
        // alike, so no refresh starts until the state holds TRUE.
        if (Intrinsics.areEqual(viewModel.state.getValue(), Boolean.TRUE)) {
            // The launch uses the view model's scope, not this job's, so the refresh lives as long
            // as that scope and not as long as this job.
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectivityRefreshCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        return (Continuation<Unit>) (Continuation) new ConnectivityMessageBindJob(this.viewModel, (Continuation) p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectivityMessageBindJob job = (ConnectivityMessageBindJob) (Object) create((Unit) obj, (Continuation) obj2);
        return job.invokeSuspend(Unit.INSTANCE);
    }
}

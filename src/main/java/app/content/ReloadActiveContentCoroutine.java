/*
 * Reloads the controller's active web content each time it is invoked with an event, and does
 * nothing when no content is active. Each invocation builds a fresh instance through create, and
 * that instance's invokeSuspend runs straight through without suspending, so the reload happens
 * within the caller's call.
 */
package app.content;

import app.content.binding.WebViewViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the active web content each time an event arrives, and does nothing when there is none.
 */
@DebugMetadata(c = "app.content.Multi2$init$4", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class ReloadActiveContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The controller is handed to every fresh instance that create builds, and it is the only
    // state an instance holds.
    public final BaseMultiContentController controller;

    public ReloadActiveContentCoroutine(BaseMultiContentController controller, Continuation<? super ReloadActiveContentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new ReloadActiveContentCoroutine(this.controller, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Unit argument carries no data; only the arrival of the event matters.
        return ((ReloadActiveContentCoroutine) (Object) create((Unit) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebViewViewModel activeContent;
        ResultKt.throwOnFailure(obj);
        // The active content is read when the event arrives rather than kept from earlier, so the
        // reload targets whatever is active at that moment.
        activeContent = this.controller.getActiveContent();
        if (activeContent != null) {
            WebViewViewModel.reload(activeContent, null, 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * The index travels from create to invokeSuspend in the tabIndex field. invokeSuspend hands it to
 * selectTab in one step and returns Unit without suspending.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Selects the tab whose index arrives as the first argument, using BaseMultiContentController's navigation handler.
 */
@DebugMetadata(c = "app.content.Multi2$init$3", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class SelectActiveTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int tabIndex;
    public final BaseMultiContentController controller;

    public SelectActiveTabCoroutine(BaseMultiContentController pipelineController, Continuation<? super SelectActiveTabCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = pipelineController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SelectActiveTabCoroutine coroutine = new SelectActiveTabCoroutine(this.controller, (Continuation) continuation);
        // Any Number is accepted and narrowed with intValue, so 2.7 becomes 2.
        coroutine.tabIndex = ((Number) obj).intValue();
        return (Continuation<Unit>) ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every invocation builds a fresh instance, so separate emissions never share tabIndex.
        return ((SelectActiveTabCoroutine) (Object) create(Integer.valueOf(((Number) p0).intValue()), (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int tabIndex = this.tabIndex;
        // No range check happens here; selectTab receives the index as given, including negative
        // values.
        this.controller.pipelineEventHandler.navigation.selectTab(tabIndex);
        return Unit.INSTANCE;
    }
}

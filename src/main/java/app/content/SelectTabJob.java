/*
 * Selects a tab by writing its index into the navigation view model's selectedTab LiveData. The
 * initializer and tab index are fixed at construction and copied by create, so the coroutine
 * argument is ignored.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$7$1", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class SelectTabJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentInitializer initializer;
    public final int tabIndex;

    public SelectTabJob(ContentInitializer initializer, int tabIndex, Continuation<? super SelectTabJob> continuation) {
        this.initializer = initializer;
        this.tabIndex = tabIndex;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SelectTabJob(initializer, tabIndex, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectTabJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // MutableLiveData.setValue notifies observers even when the index is unchanged, so
        // selecting the current tab again still fires. It must run on the main thread, which
        // LoginResultHandler arranges by launching this job on the main dispatcher.
        initializer.navigationViewModel.selectedTab.setValue(new Integer(tabIndex));
        return Unit.INSTANCE;
    }
}

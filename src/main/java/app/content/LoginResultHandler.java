/*
 * Reacts to each LoginResult by scheduling a tab switch: it reads the result's tabIndex and
 * launches a SelectTabJob for that index in the initializer's scope. Each result gets its own
 * instance through create, so results never share a stored value.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles a login result by switching to the tab it names. The switch is launched as its own job
 * on Dispatchers.getMain() and is not done inline.
 */
@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer$initialize$7", f = "Modo4ContentInitializer.kt", l = {}, m = "invokeSuspend")
public final class LoginResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ContentInitializer initializer;

    public LoginResultHandler(ContentInitializer initializer, Continuation<? super LoginResultHandler> continuation) {
        this.initializer = initializer;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        // The captured initializer carries into each new instance; only the LoginResult differs
        // from call to call.
        LoginResultHandler loginResultHandler = new LoginResultHandler(initializer, (Continuation) p1);
        loginResultHandler.result = p0;
        return (Continuation<Unit>) (Continuation) loginResultHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LoginResultHandler handler = (LoginResultHandler) (Object) create((LoginResult) p0, (Continuation) p1);
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int tabIndex = ((LoginResult) this.result).tabIndex;
        ContentInitializer initializer = this.initializer;
        CoroutineScope scope = initializer.scope;
        // The handler returns as soon as the job is launched, so the tab may change after this
        // returns. Launching on the main dispatcher keeps the LiveData write in SelectTabJob on
        // the main thread, where setValue must run.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SelectTabJob(initializer, tabIndex, null));

        return Unit.INSTANCE;
    }
}

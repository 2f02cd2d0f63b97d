/*
 * Suspend callback that runs for each non-null activity result reaching ExternalLoginSession's
 * second flow. It ignores what the result contains and only clears the session's in-progress flag,
 * which lets the next external login start. create makes a fresh instance bound to the same
 * session for each emission, and invoke runs that instance at once.
 */
package app.ralletec;

import app.activity.ActivityResult;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.requesthandler.renvitro.login.ExternalLoginContentPresenter$3", f = "ExternalLoginContentPresenter.kt", l = {}, m = "invokeSuspend")
public final class ResetLoginFlagOnResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExternalLoginSession session;

    public ResetLoginFlagOnResultSuspend(ExternalLoginSession externalLoginSession, Continuation<? super ResetLoginFlagOnResultSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.session = externalLoginSession;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetLoginFlagOnResultSuspend(this.session, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object activityResult, Object continuation) {
        // The activity result is cast but not stored; the new instance is resumed with Unit.
        return ((ResetLoginFlagOnResultSuspend) (Object) create((ActivityResult) activityResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before the flag is touched, so in
        // that case the flag stays set.
        ResultKt.throwOnFailure(result);
        this.session.isLoginInProgress = false;
        return Unit.INSTANCE;
    }
}

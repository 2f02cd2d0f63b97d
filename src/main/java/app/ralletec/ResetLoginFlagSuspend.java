/*
 * Suspend callback that runs for each non-null login API response from ExternalLoginSession's
 * first flow. It ignores the response's contents and only clears the session's in-progress flag.
 * create binds a fresh instance to the same session for each emission, and invoke runs that
 * instance straight away with Unit.
 */
package app.ralletec;

import app.api.LoginApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.requesthandler.renvitro.login.ExternalLoginContentPresenter$1", f = "ExternalLoginContentPresenter.kt", l = {}, m = "invokeSuspend")
public final class ResetLoginFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExternalLoginSession session;

    public ResetLoginFlagSuspend(ExternalLoginSession externalLoginSession, Continuation<? super ResetLoginFlagSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.session = externalLoginSession;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetLoginFlagSuspend(this.session, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The response is cast but not kept; only the session reference carries over to the new
        // instance.
        return ((ResetLoginFlagSuspend) (Object) create((LoginApiResponse) response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before the flag is cleared, so in
        // that case the flag stays set.
        ResultKt.throwOnFailure(result);
        this.session.isLoginInProgress = false;
        return Unit.INSTANCE;
    }
}

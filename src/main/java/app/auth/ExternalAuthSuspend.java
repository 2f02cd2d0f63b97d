/*
 * Handles each pair of authority/token-URL and callback combined by ExternalAuthFlow's pipeline.
 * invoke copies the two arguments into a fresh instance bound to the caller's continuation and
 * runs invokeSuspend at once; that body never suspends. When a callback is present and a session
 * exists for the token URL, it records the authority in the session and lets the callback work on
 * it. On a non-null token it then publishes a new AuthState and clears the owner's callback.
 */
package app.auth;

import authstate.AuthState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sessions.AuthSession;
import sessions.AuthSessions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.application.ExternalAuthenticationHandler$3", f = "ExternalAuthenticationHandler.kt", l = {}, m = "invokeSuspend")
public final class ExternalAuthSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ExternalAuthFlow.AuthorityAndTokenUrl authResult;
    public Function1 tokenCallback;
    public final ExternalAuthFlow owner;

    public ExternalAuthSuspend(ExternalAuthFlow owner, Continuation<? super ExternalAuthSuspend> completion) {
        super(3, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object authorityAndTokenUrl, Object callback, Object continuation) {
        ExternalAuthFlow.AuthorityAndTokenUrl authResult = (ExternalAuthFlow.AuthorityAndTokenUrl) authorityAndTokenUrl;
        Function1 tokenCallback = (Function1) callback;
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps each run's fields apart from this template instance, which
        // combine reuses for every emission.
        ExternalAuthSuspend suspend = new ExternalAuthSuspend(owner, completion);
        suspend.authResult = authResult;
        suspend.tokenCallback = tokenCallback;
        return suspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExternalAuthFlow.AuthorityAndTokenUrl authResult = this.authResult;
        Function1 tokenCallback = this.tokenCallback;
        // A null callback, which is tokenFlow's initial value, ends the run with no effect.
        if (tokenCallback != null) {
            String loginTokenUrl = authResult.loginTokenUrl;
            AuthSession authSession = AuthSessions.findSession(loginTokenUrl);
            if (authSession != null) {
                authSession.put("_ralletec_authority", authResult.authority);
                tokenCallback.invoke(authSession);
                String externalLoginToken = authSession.readToken();
                if (externalLoginToken != null) {
                    ExternalAuthFlow owner = this.owner;
                    MutableStateFlow stateFlow = owner.tokenState;
                    // Atomically replace the current state with the new token
                    while (true) {
                        // compareAndSet fails only if another thread changed the value after
                        // getValue, so the loop retries until the swap lands.
                        Object prev = stateFlow.getValue();
                        if (stateFlow.compareAndSet(prev, new AuthState(externalLoginToken, null))) {
                            // Clearing the callback stops later pairs from reusing it until a new
                            // one is set.
                            owner.tokenFlow.setValue(null);
                            break;
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}

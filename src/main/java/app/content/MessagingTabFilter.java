/*
 * Predicate over LoginRequest values that answers true only for Succeeded or NotNeeded. Each call
 * builds its own instance that holds the request, and the answer is computed without suspending.
 */
package app.content;

import app.login.LoginRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.content.AppLinkHandler$getMessagingTabIndex$2", f = "AppLinkHandler.kt", l = {}, m = "invokeSuspend")
public final class MessagingTabFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object request;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, with the request in this.request.
        MessagingTabFilter messagingTabFilter = new MessagingTabFilter(2, continuation);
        messagingTabFilter.request = obj;
        return (Continuation<Unit>) ((Continuation) messagingTabFilter);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a LoginRequest or null; the result is a Boolean.
        return ((MessagingTabFilter) (Object) create((LoginRequest) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoginRequest loginRequest = (LoginRequest) this.request;
        // A null request or any other LoginRequest kind yields false.
        return Boolean.valueOf(loginRequest instanceof LoginRequest.Succeeded || loginRequest instanceof LoginRequest.NotNeeded);
    }

    // Not usable: always throws.
    public MessagingTabFilter() {
        super(0, null);
        throw null;
    }

    public MessagingTabFilter(int arity, Continuation continuation) {
        // Arity 2 covers the request and the continuation.
        super(arity, continuation);
    }
}

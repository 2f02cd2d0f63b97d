/*
 * Runs as a coroutine block: it empties the HTTP clients' shared cookie jar while holding that
 * jar's lock, then calls the countdown callback once. Each run gets a fresh instance from create,
 * which carries over only the countdown.
 */
package app.cookies;

import app.network.HttpClients;

/**
 * Clears the HTTP client's cookies, then counts the reset countdown down.
 */
public final class ClearCookiesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 countdown;

    public ClearCookiesTask(kotlin.jvm.functions.Function0 countdown, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.countdown = countdown;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearCookiesTask(countdown, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearCookiesTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any cookie is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Locking on the jar itself keeps any other code that synchronizes on the same jar from
        // reading or adding cookies partway through the clear.
        synchronized (HttpClients.cookieJar) {
            HttpClients.cookieJar.clear();
        }
        // The countdown runs only after the lock is released, and only if clear returned without
        // throwing.
        countdown.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A coroutine body that opens the external login page through the launcher, using the given
 * context and URL. If launching throws a RuntimeException, it logs a warning and clears the
 * session's isLoginInProgress flag under the session's lock. It then calls the session's login
 * error handler when one is set. The body completes with Unit in that case too, so a
 * RuntimeException from the launch does not reach whoever started the coroutine.
 */
package app.ralletec;

import android.content.Context;

import app.dependencies.AppDependencies.ExternalLoginLauncher;
import app.renvitro.RenviTro;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * Opens the external login page. If it can't be opened, the login is over at once: the session's
 * in-progress flag is cleared and its error handler called.
 */
public final class LaunchExternalLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExternalLoginSession session;
    public final RenviTro loginUrl;
    public final Context context;
    public final ExternalLoginLauncher loginLauncher;

    public LaunchExternalLoginSuspend(ExternalLoginSession session, RenviTro loginUrl, Context context, ExternalLoginLauncher loginLauncher, Continuation<? super LaunchExternalLoginSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
        this.loginUrl = loginUrl;
        this.context = context;
        this.loginLauncher = loginLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured session, URL, context and launcher into a fresh instance bound to
        // the new continuation, so each invoke runs on its own state.
        return (Continuation<Unit>) (Continuation) new LaunchExternalLoginSuspend(this.session, this.loginUrl, this.context, this.loginLauncher, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchExternalLoginSuspend) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        try {
            this.loginLauncher.launch(this.context, this.loginUrl);
        } catch (RuntimeException e) {
            Timber.Forest.w(e, "Could not open the external login %s", this.loginUrl);
            synchronized (this.session) {
                this.session.isLoginInProgress = false;
            }
            if (this.session.loginErrorHandler != null) {
                this.session.loginErrorHandler.onLoginError();
            }
        }
        return Unit.INSTANCE;
    }
}

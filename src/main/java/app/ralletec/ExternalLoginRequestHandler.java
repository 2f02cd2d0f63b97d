/*
 * Claims login URLs that carry the _ralletec_action parameter and that LoginUrls does not mark as
 * internal, and starts them through the shared ExternalLoginSession. canHandle only inspects the
 * URL. handle checks and sets the session's in-progress flag while holding the session's monitor,
 * launches the login coroutine on the session's scope and returns at once. The session's flow
 * listeners clear the flag, so until one of them fires, every further request is rejected with
 * InProgress instead of starting a second login.
 */
package app.ralletec;


import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import app.login.LoginUrls;

import app.content.ContentRequest;

import android.content.Context;

import content.pipeline.HandlerResult;
import content.pipeline.RejectionReason;

import content.requesthandler.ContentRequestHandler;

import app.dependencies.AppDependencies.ExternalLoginLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLoginRequestHandler implements ContentRequestHandler {
    public final ExternalLoginLauncher loginLauncher;

    public final ExternalLoginSession session;
    public final Context context;

    public ExternalLoginRequestHandler(ExternalLoginSession session, Context context, ExternalLoginLauncher loginLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.session = session;
        this.context = context;
        this.loginLauncher = loginLauncher;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        app.renvitro.RenviTro renviTro = contentRequest.url;
        // The isInternalLogin test is the exact negation of the one in
        // InternalLoginRequestHandler, so the two handlers never both match the same action URL.
        boolean result = renviTro.isLoginUrl() && renviTro.hasParameter("_ralletec_action") && !LoginUrls.isInternalLogin(renviTro);
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        ExternalLoginSession externalLoginSession = this.session;
        app.renvitro.RenviTro loginRenviTro = contentRequest.url;
        Context context = this.context;
        ExternalLoginLauncher loginLauncher = this.loginLauncher;
        // Only one external login may run at a time.
        synchronized (externalLoginSession) {
            Intrinsics.checkNotNullParameter(loginRenviTro, "loginRenviTro");
            Intrinsics.checkNotNullParameter(context, "context");
            // The check and the set happen in one synchronized block, so two concurrent calls
            // cannot both see false and both launch a login.
            if (externalLoginSession.isLoginInProgress) {
                return new HandlerResult.Rejected(contentRequest, RejectionReason.InProgress.INSTANCE);
            }
            externalLoginSession.isLoginInProgress = true;
            // launch returns without waiting for the coroutine, so the login's outcome never
            // reaches the returned result; Handled only means a login was started.
            BuildersKt.launch(externalLoginSession.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchExternalLoginSuspend(externalLoginSession, loginRenviTro, context, loginLauncher, null));
            return HandlerResult.Handled.INSTANCE;
        }
    }
}

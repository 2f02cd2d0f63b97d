package app.ralletec;

import C4.TextTrimming;

import E4.CoroutineBuilders;

import E6.Logger;

import K1.StringConcat;

import P5.LoginUrls;

import Y4.ContentRequest;

import android.content.Context;

import content.pipeline.HandlerResult;
import content.pipeline.RejectionReason;

import e5.ContentRequestHandler;

import app.dependencies.AppDependencies.ExternalLoginLauncher;

import v4.NullChecks;

/**
 * Claims external login URLs and starts at most one external login at a time, using the session's
 * in-progress flag.
 */
public final class ExternalLoginRequestHandler implements ContentRequestHandler {
    public final ExternalLoginLauncher loginLauncher;

    public final ExternalLoginSession session;
    public final Context context;

    static {
        TextTrimming.truncate(23, "ExternalLoginRenviTroContentRequestHandler");
    }

    public ExternalLoginRequestHandler(ExternalLoginSession session, Context context, ExternalLoginLauncher loginLauncher) {
        NullChecks.checkNotNullParameter(context, "context");
        this.session = session;
        this.context = context;
        this.loginLauncher = loginLauncher;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        NullChecks.checkNotNullParameter(contentRequest, "contentRequest");
        x5.RenviTro renviTro = contentRequest.url;
        // This is the opposite of InternalLoginRequestHandler's isInternalLogin test, so an action
        // URL is claimed by at most one of the two.
        boolean z = renviTro.isLoginUrl() && renviTro.hasParameter("_ralletec_action") && !LoginUrls.isInternalLogin(renviTro);
        Logger.INSTANCE.debug(StringConcat.concat("canHandleContentRequest: ", z));
        return true == z;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        ExternalLoginSession externalLoginSession = this.session;
        x5.RenviTro loginRenviTro = contentRequest.url;
        Context context = this.context;
        ExternalLoginLauncher loginLauncher = this.loginLauncher;
        // Only one external login may run at a time.
        synchronized (externalLoginSession) {
            NullChecks.checkNotNullParameter(loginRenviTro, "loginRenviTro");
            NullChecks.checkNotNullParameter(context, "context");
            // A request that arrives during a running login is rejected with InProgress, not
            // queued.
            if (externalLoginSession.isLoginInProgress) {
                return new HandlerResult.Rejected(contentRequest, RejectionReason.InProgress.INSTANCE);
            }
            // The flag is set before the launch, so a request arriving while the coroutine starts
            // is rejected. Only ExternalLoginSession's collectors clear it.
            externalLoginSession.isLoginInProgress = true;
            // The launch returns at once: Handled means the login was started, not finished.
            CoroutineBuilders.launch(externalLoginSession.coroutineScope, null, null, new LaunchExternalLoginSuspend(externalLoginSession, loginRenviTro, context, loginLauncher, null), 3);
            return HandlerResult.Handled.INSTANCE;
        }
    }
}

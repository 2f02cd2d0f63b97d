package app.ralletec;

import B5.LoginParamsHandler;

import D4.Lazies;

import E4.ManagedScope;

import Y4.ContentRequest;

import android.content.Context;

import b5.ContentRequestNavigator;

import content.pipeline.HandlerResult;

import e5.ContentRequestHandler;

import app.renvitro.BiometricChallengeFunction;

import app.content.binding.ViewActionCallable;

import app.dependencies.AppDependencies.ExternalLoginLauncher;
import app.dependencies.AppDependencies.LoginStartCallback;
import app.dependencies.AppDependencies.ReturnUrlProvider;

import v4.NullChecks;

/**
 * Entry point for login URLs. Non-login URLs are refused here, and everything else goes to a
 * composite of the specific login handlers, built on first use.
 */
public final class RalleTecContentRequestHandler implements ContentRequestHandler {
    public final h4.LazyValue delegate;
    public final ReturnUrlProvider urlProvider;
    public final LoginStartCallback fallbackProvider;

    public RalleTecContentRequestHandler(Context context, ManagedScope coroutineScope, ViewActionCallable fallbackHandlerSource, ContentRequestNavigator loginHandler, boolean internalLoginEnabled, LoginParamsHandler loginParamsHandler, ExternalLoginSession loginSession, BiometricChallengeFunction activityLifecycle, ExternalLoginLauncher loginLauncher, ReturnUrlProvider urlProvider, LoginStartCallback fallbackProvider) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(coroutineScope, "coroutineScope");
        NullChecks.checkNotNullParameter(loginParamsHandler, "loginParamsHandler");
        this.urlProvider = urlProvider;
        this.fallbackProvider = fallbackProvider;
        // HandlerListProvider reads urlProvider and fallbackProvider from this only when the lazy
        // value is first read. Both are assigned above so they are set by then.
        this.delegate = Lazies.lazyOf(new HandlerListProvider(loginParamsHandler, this, context, coroutineScope, activityLifecycle, fallbackHandlerSource, loginHandler, internalLoginEnabled, loginSession, loginLauncher));
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        NullChecks.checkNotNullParameter(contentRequest, "contentRequest");
        // Non-login URLs are refused without building the handler list.
        if (contentRequest.url.isLoginUrl()) {
            return ((ContentRequestHandler) this.delegate.getValue()).canHandle(contentRequest);
        }
        return false;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        return ((ContentRequestHandler) this.delegate.getValue()).handle(contentRequest);
    }
}

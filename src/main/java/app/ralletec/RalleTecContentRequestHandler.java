/*
 * Entry point that screens out URLs that are not login URLs and delegates the rest to a composite
 * of login handlers built on first use. canHandle refuses a URL that is not a login URL without
 * building the composite. For a login URL, canHandle and handle both forward to the composite.
 * urlProvider and loginStartCallback are kept as fields here so that the handlers created by
 * HandlerListProvider can share them.
 */
package app.ralletec;

import app.login.LoginParamsHandler;

import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import app.content.ContentRequest;

import android.content.Context;

import app.login.ContentRequestNavigator;

import content.pipeline.HandlerResult;

import content.requesthandler.ContentRequestHandler;

import app.renvitro.BiometricChallengeFunction;

import app.content.binding.ViewActionCallable;

import app.dependencies.AppDependencies.ExternalLoginLauncher;
import app.dependencies.AppDependencies.LoginStartCallback;
import app.dependencies.AppDependencies.ReturnUrlProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RalleTecContentRequestHandler implements ContentRequestHandler {
    /**
     * kotlin.Lazy created by lazy(initializer) is synchronized by default, so concurrent first
     * reads still build a single composite.
     */
    public final kotlin.Lazy delegate;
    public final ReturnUrlProvider urlProvider;
    public final LoginStartCallback loginStartCallback;

    public RalleTecContentRequestHandler(Context context, CoroutineScope coroutineScope, ViewActionCallable fallbackHandlerSource, ContentRequestNavigator loginHandler, boolean internalLoginEnabled, LoginParamsHandler loginParamsHandler, ExternalLoginSession loginSession, BiometricChallengeFunction biometricChallenge, ExternalLoginLauncher loginLauncher, ReturnUrlProvider urlProvider, LoginStartCallback loginStartCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(loginParamsHandler, "loginParamsHandler");
        this.urlProvider = urlProvider;
        this.loginStartCallback = loginStartCallback;
        // HandlerListProvider reads urlProvider and loginStartCallback from this only when the lazy
        // value is first read. Both are assigned above so they are set by then.
        this.delegate = LazyKt.lazy(new HandlerListProvider(loginParamsHandler, this, context, coroutineScope, biometricChallenge, fallbackHandlerSource, loginHandler, internalLoginEnabled, loginSession, loginLauncher));
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        // Only login URLs reach the composite; any other URL returns false without forcing the
        // lazy value.
        if (contentRequest.url.isLoginUrl()) {
            return ((ContentRequestHandler) this.delegate.getValue()).canHandle(contentRequest);
        }
        return false;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        // handle does not repeat the login-URL check; it forwards whatever request it gets to the
        // composite.
        return ((ContentRequestHandler) this.delegate.getValue()).handle(contentRequest);
    }
}

package app.ralletec;

import app.login.LoginParamsHandler;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.login.ContentRequestNavigator;

import content.requesthandler.CompositeContentRequestHandler;
import content.requesthandler.ContentRequestHandler;

import app.renvitro.BiometricChallengeFunction;

import app.content.binding.ViewActionCallable;

import app.dependencies.AppDependencies.ExternalLoginLauncher;

import kotlin.jvm.functions.Function0;

/**
 * Builds the list of login handlers. RalleTecContentRequestHandler reads it through a lazy value,
 * so it is built once.
 */
public final class HandlerListProvider implements Function0 {
    public final LoginParamsHandler loginParamsHandler;
    public final RalleTecContentRequestHandler owner;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final BiometricChallengeFunction biometricChallenge;
    public final ViewActionCallable fallbackHandlerSource;
    public final ContentRequestNavigator loginHandler;
    public final boolean internalLoginEnabled;
    public final ExternalLoginSession session;
    public final ExternalLoginLauncher loginLauncher;

    public HandlerListProvider(LoginParamsHandler loginParamsHandler, RalleTecContentRequestHandler owner, Context context, CoroutineScope coroutineScope, BiometricChallengeFunction biometricChallenge, ViewActionCallable fallbackHandlerSource, ContentRequestNavigator loginHandler, boolean internalLoginEnabled, ExternalLoginSession session, ExternalLoginLauncher loginLauncher) {
        this.loginParamsHandler = loginParamsHandler;
        this.owner = owner;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.biometricChallenge = biometricChallenge;
        this.fallbackHandlerSource = fallbackHandlerSource;
        this.loginHandler = loginHandler;
        this.internalLoginEnabled = internalLoginEnabled;
        this.session = session;
        this.loginLauncher = loginLauncher;
    }

    @Override
    public final Object invoke() {
        // The return URL provider and login-start callback are taken from owner, so the
        // package-scheme and internal handlers share them. The internal and external handlers
        // split action URLs by isInternalLogin, so at most one of them claims such a URL.
        return new CompositeContentRequestHandler(CollectionsKt.listOf(new ContentRequestHandler[]{new PackageSchemeLoginRequestHandler(this.loginParamsHandler, this.owner.urlProvider), new BiometricLoginRequestHandler(this.context, this.coroutineScope, this.loginParamsHandler, this.biometricChallenge), new InternalLoginRequestHandler(this.fallbackHandlerSource, this.loginHandler, this.internalLoginEnabled, this.owner.urlProvider, this.owner.loginStartCallback), new ExternalLoginRequestHandler(this.session, this.context, this.loginLauncher)}));
    }
}

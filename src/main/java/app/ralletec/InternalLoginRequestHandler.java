/*
 * Handles login URLs that carry _ralletec_action and that LoginUrls marks as internal. When
 * internal login is enabled, it claims each such URL and navigates to a rebuilt login request.
 * When internal login is disabled, both the claim decision and the handling go to a fallback
 * handler built lazily from fallbackHandlerSource. handle first notifies loginStartCallback. It
 * then builds a login URL from the request URL and the current return URL, parses that URL again,
 * and copies the request with the new URL and title.
 */
package app.ralletec;


import kotlin.LazyKt;

import timber.log.Timber;

import navigation.PageInfo;
import navigation.NavigationTarget;

import app.login.LoginUrls;

import app.content.ContentRequest;

import app.login.ContentRequestNavigator;
import app.login.FallbackHandlerFactory;

import content.pipeline.HandlerResult;

import content.requesthandler.ContentRequestHandler;

import app.content.binding.ViewActionCallable;

import app.dependencies.AppDependencies.LoginStartCallback;
import app.dependencies.AppDependencies.ReturnUrlProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InternalLoginRequestHandler implements ContentRequestHandler {

    /**
     * The fallback is created on the first getValue, which only happens for a matching URL while
     * internal login is disabled.
     */
    public final kotlin.Lazy fallbackHandler;

    public final ContentRequestNavigator loginHandler;

    public final boolean internalLoginEnabled;

    public final ReturnUrlProvider urlProvider;

    public final LoginStartCallback loginStartCallback;

    public InternalLoginRequestHandler(ViewActionCallable fallbackHandlerSource, ContentRequestNavigator loginHandler, boolean internalLoginEnabled, ReturnUrlProvider urlProvider, LoginStartCallback loginStartCallback) {
        this.loginHandler = loginHandler;
        this.internalLoginEnabled = internalLoginEnabled;
        this.urlProvider = urlProvider;
        this.loginStartCallback = loginStartCallback;
        this.fallbackHandler = LazyKt.lazy(new FallbackHandlerFactory(fallbackHandlerSource, 1));
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        app.renvitro.RenviTro url = contentRequest.url;
        boolean matches = url.isLoginUrl() && url.hasParameter("_ralletec_action") && LoginUrls.isInternalLogin(url);
        // Cases: a match with the flag enabled gives true; a match with the flag disabled asks the
        // fallback; no match gives false whatever the flag is.
        boolean result = true;
        if (!matches || !this.internalLoginEnabled) {
            if (matches && !this.internalLoginEnabled) {
                result = ((ContentRequestHandler) this.fallbackHandler.getValue()).canHandle(contentRequest);
            } else {
                result = false;
            }
        }
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        NavigationTarget pageInfo = contentRequest.pageInfo;
        // Runs before the URL is built, and it also runs when the fallback ends up handling the
        // request.
        this.loginStartCallback.onLoginStart();
        app.renvitro.RenviTro url = contentRequest.url;
        app.renvitro.RenviTro returnUrl = (app.renvitro.RenviTro) this.urlProvider.get();
        // A missing return URL reaches buildLoginUrl as a null callback.
        String callbackUrl = returnUrl != null ? returnUrl.toUrlString() : null;
        String loginUrl = LoginUrls.buildLoginUrl(url, callbackUrl);
        app.renvitro.ParsedRenviTro parsedUrl = app.renvitro.RenviTroParser.parse(loginUrl);
        // If the built URL does not parse, the request keeps its original URL.
        if (parsedUrl != null) {
            url = parsedUrl;
        }
        String title = parsedUrl != null ? parsedUrl.getTitle() : null;
        // The title comes from the parsed login URL and falls back to the current page title when
        // parsing failed or the URL has no title.
        if (title == null) {
            title = pageInfo.title;
        }
        ContentRequest loginRequest = ContentRequest.copy(contentRequest, url, PageInfo.copy(pageInfo, title, null, null, 30), null, null, 124);
        if (this.internalLoginEnabled) {
            this.loginHandler.navigate(loginRequest);
            return HandlerResult.Handled.INSTANCE;
        }
        // With internal login disabled, the fallback receives the rebuilt request, not the
        // original one.
        return ((ContentRequestHandler) this.fallbackHandler.getValue()).handle(loginRequest);
    }
}

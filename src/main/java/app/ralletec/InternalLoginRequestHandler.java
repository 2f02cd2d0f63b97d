package app.ralletec;

import C4.TextTrimming;

import D4.Lazies;

import E6.Logger;

import K1.StringConcat;

import P4.PageInfo;

import P5.LoginUrls;

import Y4.ContentRequest;

import b5.ContentRequestNavigator;
import b5.FallbackHandlerFactory;

import content.pipeline.HandlerResult;

import e5.ContentRequestHandler;

import app.content.binding.ViewActionCallable;

import app.dependencies.AppDependencies.LoginStartCallback;
import app.dependencies.AppDependencies.ReturnUrlProvider;

import v4.NullChecks;

/**
 * Handles internal login URLs. It navigates in-app when internalLoginEnabled is set and otherwise
 * hands the rewritten request to the fallback handler.
 */
public final class InternalLoginRequestHandler implements ContentRequestHandler {

    public final h4.LazyValue fallbackHandler;

    public final ContentRequestNavigator loginHandler;

    public final boolean internalLoginEnabled;

    public final ReturnUrlProvider urlProvider;

    public final LoginStartCallback fallbackProvider;

    static {
        TextTrimming.truncate(23, "InternalLoginRenviTroContentRequestHandler");
    }

    public InternalLoginRequestHandler(ViewActionCallable fallbackHandlerSource, ContentRequestNavigator loginHandler, boolean internalLoginEnabled, ReturnUrlProvider urlProvider, LoginStartCallback fallbackProvider) {
        this.loginHandler = loginHandler;
        this.internalLoginEnabled = internalLoginEnabled;
        this.urlProvider = urlProvider;
        this.fallbackProvider = fallbackProvider;
        // The fallback handler is built only when it is first needed.
        this.fallbackHandler = Lazies.lazyOf(new FallbackHandlerFactory(fallbackHandlerSource, 1));
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        NullChecks.checkNotNullParameter(contentRequest, "contentRequest");
        x5.RenviTro url = contentRequest.url;
        boolean contains = url.isLoginUrl() && url.hasParameter("_ralletec_action") && LoginUrls.isInternalLogin(url);
        boolean isInternalLoginEnabled = this.internalLoginEnabled;
        boolean z = true;
        // Matching and enabled gives true, matching but disabled lets the fallback decide, and
        // anything else gives false.
        if (!contains || !isInternalLoginEnabled) {
            if (contains && !isInternalLoginEnabled) {
                z = ((ContentRequestHandler) this.fallbackHandler.getValue()).canHandle(contentRequest);
            } else {
                z = false;
            }
        }
        Logger.INSTANCE.debug(StringConcat.concat("canHandleContentRequest: ", z));
        return true == z;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        PageInfo pageInfo = contentRequest.pageInfo;
        // Called before the URL is rebuilt, on both the in-app and fallback paths.
        this.fallbackProvider.onLoginStart();
        x5.RenviTro url = contentRequest.url;
        x5.RenviTro returnUrl = (x5.RenviTro) this.urlProvider.get();
        // With no return URL, the login URL is built with a null callback.
        String callbackUrl = returnUrl != null ? returnUrl.toUrlString() : null;
        String loginUrl = LoginUrls.buildLoginUrl(url, callbackUrl);
        x5.ParsedRenviTro parsedUrl = x5.RenviTroParser.parse(loginUrl);
        // If the rebuilt URL does not parse, the original request URL is kept.
        if (parsedUrl != null) {
            url = parsedUrl;
        }
        // The title comes from the parsed login URL, falling back to the page's current title.
        String title = parsedUrl != null ? parsedUrl.getTitle() : null;
        if (title == null) {
            title = pageInfo.title;
        }
        ContentRequest loginRequest = ContentRequest.copy(contentRequest, url, PageInfo.copy(pageInfo, title, null, null, 30), null, null, 124);
        // Uses the same flag as canHandle, so a request the fallback accepted is sent to the
        // fallback here.
        if (this.internalLoginEnabled) {
            this.loginHandler.navigate(loginRequest);
            return HandlerResult.Handled.INSTANCE;
        }
        return ((ContentRequestHandler) this.fallbackHandler.getValue()).handle(loginRequest);
    }
}

package app.ralletec;

import B5.LoginParams;
import B5.LoginParamsHandler;

import C4.TextMatching;
import C4.TextTrimming;

import E6.Logger;

import K1.StringConcat;

import T4.KurogoParams;
import T4.LoginReturnUrl;

import Y4.ContentRequest;

import content.pipeline.HandlerResult;

import e5.ContentRequestHandler;

import app.util.Utils;

import app.dependencies.AppDependencies.ReturnUrlProvider;

import v4.NullChecks;

/**
 * Claims login URLs whose text starts with LoginReturnUrl.PLAIN_URL_NO_TABS and passes their
 * parameters to loginParamsHandler.
 */
public final class PackageSchemeLoginRequestHandler implements ContentRequestHandler {
    public final LoginParamsHandler loginParamsHandler;

    public final ReturnUrlProvider urlProvider;

    static {
        TextTrimming.truncate(23, "AppPackageSchemeLoginRenviTroContentRequestHandler");
    }

    public PackageSchemeLoginRequestHandler(LoginParamsHandler loginParamsHandler, ReturnUrlProvider urlProvider) {
        NullChecks.checkNotNullParameter(loginParamsHandler, "loginParamsHandler");
        this.loginParamsHandler = loginParamsHandler;
        this.urlProvider = urlProvider;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        NullChecks.checkNotNullParameter(contentRequest, "contentRequest");
        x5.BaseRenviTro renviTro = contentRequest.url;
        boolean z2 = false;
        // Non-login URLs and login URLs with no text are never claimed.
        if (renviTro.isLoginUrl()) {
            String url = renviTro.getUrl();
            if (url != null) {
                z2 = true;
                String LOGIN_RETURN_URL = LoginReturnUrl.PLAIN_URL_NO_TABS;
                NullChecks.checkNotNullExpressionValue(LOGIN_RETURN_URL, "PLAIN_URL_NO_TABS");
                // This is a prefix match, so the URL may carry more after the return URL.
                if (!TextMatching.startsWith(url, LOGIN_RETURN_URL, false)) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        }
        Logger.INSTANCE.debug(StringConcat.concat("canHandleContentRequest: ", z2));
        return true == z2;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        x5.RenviTro renviTro = contentRequest.url;
        x5.RenviTro returnUrl = (x5.RenviTro) this.urlProvider.get();
        String fromUrlParam = KurogoParams.paramName("_ralletec_from_url");
        NullChecks.checkNotNullParameter(renviTro, "renviTro");
        // The login params are built from the URL's parameters, the current return URL and the
        // from-URL parameter name.
        LoginParams loginParams = LoginParams.Factory.create(Utils.toMap(renviTro), returnUrl, fromUrlParam);
        this.loginParamsHandler.handleLoginParams(loginParams);
        // Always reports Handled; any failure is left to loginParamsHandler.
        return HandlerResult.Handled.INSTANCE;
    }
}

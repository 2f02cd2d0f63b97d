/*
 * Claims login URLs whose string form starts with LoginReturnUrl.PLAIN_URL_NO_TABS and turns them
 * into LoginParams for loginParamsHandler. canHandle checks only this prefix, not the
 * _ralletec_action parameter. handle converts the URL to a map and combines it with the current
 * return URL and the parameter name that KurogoParams gives for _ralletec_from_url. It passes the
 * params on and reports Handled whatever the handler does with them.
 */
package app.ralletec;

import app.login.LoginParams;
import app.login.LoginParamsHandler;

import kotlin.text.StringsKt;

import timber.log.Timber;

import app.auth.KurogoParams;
import app.auth.LoginReturnUrl;

import app.content.ContentRequest;

import content.pipeline.HandlerResult;

import content.requesthandler.ContentRequestHandler;

import app.util.Utils;

import app.dependencies.AppDependencies.ReturnUrlProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PackageSchemeLoginRequestHandler implements ContentRequestHandler {
    public final LoginParamsHandler loginParamsHandler;

    public final ReturnUrlProvider urlProvider;

    public PackageSchemeLoginRequestHandler(LoginParamsHandler loginParamsHandler, ReturnUrlProvider urlProvider) {
        Intrinsics.checkNotNullParameter(loginParamsHandler, "loginParamsHandler");
        this.loginParamsHandler = loginParamsHandler;
        this.urlProvider = urlProvider;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        app.renvitro.BaseRenviTro renviTro = contentRequest.url;
        boolean result = false;
        // A URL that is not a login URL, or one with no string form, gives false before any prefix
        // check.
        if (renviTro.isLoginUrl()) {
            String url = renviTro.getUrl();
            if (url != null) {
                result = true;
                String returnUrlPrefix = LoginReturnUrl.PLAIN_URL_NO_TABS;
                Intrinsics.checkNotNullExpressionValue(returnUrlPrefix, "PLAIN_URL_NO_TABS");
                // The match is case-sensitive because ignoreCase is false, so a URL that differs
                // from the prefix only in letter case is not claimed.
                if (!StringsKt.startsWith(url, returnUrlPrefix, false)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlerResult handle(ContentRequest contentRequest) {
        app.renvitro.RenviTro renviTro = contentRequest.url;
        app.renvitro.RenviTro returnUrl = (app.renvitro.RenviTro) this.urlProvider.get();
        // The raw parameter name goes through KurogoParams.paramName before it reaches the
        // factory.
        String fromUrlParam = KurogoParams.paramName("_ralletec_from_url");
        Intrinsics.checkNotNullParameter(renviTro, "renviTro");
        LoginParams loginParams = LoginParams.Factory.create(Utils.toMap(renviTro), returnUrl, fromUrlParam);
        this.loginParamsHandler.handleLoginParams(loginParams);
        return HandlerResult.Handled.INSTANCE;
    }
}

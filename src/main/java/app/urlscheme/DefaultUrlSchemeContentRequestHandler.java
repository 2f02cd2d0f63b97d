package app.urlscheme;

import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import android.content.Context;

import browser.ExternalBrowser;
import logging.Logger;
import runtime.Checks;
import text.Strings;

/**
 * canHandle() accepts every non-null request whatever its scheme, so this handler only stays a
 * fallback if it is asked after the scheme-specific handlers.
 */
public final class DefaultUrlSchemeContentRequestHandler implements ContentRequestHandler {
    public final Context applicationContext;

    static {
        Strings.shorten(23, "DefaultUrlSchemeContentRequestHandler");
    }

    public DefaultUrlSchemeContentRequestHandler(Context context) {
        Checks.checkParameter(context, "context");
        // Holding the application context keeps a shorter-lived context, such as an activity, from
        // being kept alive by this handler.
        Context applicationContext = context.getApplicationContext();
        Checks.checkExpression(applicationContext, "getApplicationContext(...)");
        this.applicationContext = applicationContext;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Checks.checkParameter(contentRequest, "contentRequest");
        Logger.DEFAULT.debug("canHandleContentRequest: true");
        return true;
    }

    // Any URL nobody else handles is opened outside the app
    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        String url = contentRequest.renviTro.getUrl();
        ExternalBrowser.open(this.applicationContext, url);
        return HandlingResult.Handled.INSTANCE;
    }
}

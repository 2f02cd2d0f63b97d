/*
 * Acts as a catch-all handler that accepts every content request and opens its URL in the external
 * browser through the application context, reporting the request as handled.
 */
package app.urlscheme;

import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import android.content.Context;

import browser.ExternalBrowser;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultUrlSchemeContentRequestHandler implements ContentRequestHandler {
    public final Context applicationContext;

    public DefaultUrlSchemeContentRequestHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Storing the application context rather than the one passed in avoids holding a
        // shorter-lived context; a null result fails the check below.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.applicationContext = applicationContext;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        Timber.Forest.d("canHandleContentRequest: true");
        return true;
    }

    // Any URL nobody else handles is opened outside the app
    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        String url = contentRequest.renviTro.getUrl();
        ExternalBrowser.open(this.applicationContext, url);
        // Handled is returned once open returns, with no check of whether a browser took the URL.
        return HandlingResult.Handled.INSTANCE;
    }
}

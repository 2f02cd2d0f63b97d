/*
 * Turns webcal URLs into https ones and passes the request to a function reference whose invoke
 * hands it to the receiver's startDownload. handle parses the absolute URL, swaps only the scheme
 * through Android's Uri builder and stores the result back in the parsed URL. It returns Handled
 * whatever happens downstream.
 */
package app.urlscheme;

import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import android.net.Uri;

import timber.log.Timber;
import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import schemes.SchemeChecks;
import urls.KgoUrl;
import urls.KgoUrlParser;
import urls.MutableKgoUrl;

public final class WebCalUrlSchemeContentRequestHandler implements ContentRequestHandler {
    /**
     * Receives every request that handle finishes with, whether or not its URL was rewritten.
     */
    public final ContentRequestHandlerRef handler;

    public WebCalUrlSchemeContentRequestHandler(ContentRequestHandlerRef handler) {
        this.handler = handler;
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "webcal");
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    // Switches the webcal URL to https before handing the request on
    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        MutableKgoUrl webcalUrl;
        String absoluteUrl = contentRequest.renviTro.getAbsoluteUrl();
        MutableKgoUrl parsedUrl = KgoUrlParser.parse(absoluteUrl);
        // When parsing fails, the request is forwarded unchanged with its webcal URL.
        if (parsedUrl != null) {
            KgoUrl url = parsedUrl.delegate;
            if (url != null) {
                Uri uri = url.toUri();
                if (uri != null) {
                    Uri.Builder builder = uri.buildUpon();
                    if (builder != null) {
                        // Only the scheme changes: a webcal URL with host h and path /cal.ics
                        // becomes an https URL with the same host, path and query.
                        String httpsUrl = builder.scheme("https").build().toString();
                        Intrinsics.checkNotNullExpressionValue(httpsUrl, "toString(...)");
                        url = parsedUrl.withUrl(httpsUrl);
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }
                // A missing Uri or builder is reported, and parsedUrl itself becomes the delegate,
                // so handling continues instead of failing.
                if (url == null) {
                    ErrorReporter.report("KgoUrl was not in a valid state before attempting to set scheme", parsedUrl);
                    url = parsedUrl;
                }
            } else {
                ErrorReporter.report("KgoUrl was not in a valid state before attempting to set scheme", parsedUrl);
                url = parsedUrl;
            }
            parsedUrl.delegate = url;
            webcalUrl = parsedUrl;
        } else {
            webcalUrl = null;
        }
        if (webcalUrl != null) {
            contentRequest = ContentRequest.copy(contentRequest, webcalUrl, null, null, null, 126);
        }
        this.handler.invoke(contentRequest);
        return HandlingResult.Handled.INSTANCE;
    }
}

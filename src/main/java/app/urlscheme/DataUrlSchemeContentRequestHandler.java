/*
 * Claims requests whose URL uses the data scheme, logging the decision, and then declines them:
 * handle records a trace and returns Ignored without opening or changing anything.
 */
package app.urlscheme;

import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import schemes.SchemeChecks;
import tracing.HandlerTrace;

public final class DataUrlSchemeContentRequestHandler implements ContentRequestHandler {
    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "data");
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        HandlerTrace.onHandle(this, contentRequest);
        // Ignored is returned for every request, including ones canHandle rejected.
        return HandlingResult.Ignored.INSTANCE;
    }
}

package app.urlscheme;

import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import format.Concat;
import logging.Logger;
import runtime.Checks;
import schemes.SchemeChecks;
import text.Strings;
import tracing.HandlerTrace;

/**
 * Matches only the data scheme. handle() records a trace and answers Ignored, so nothing is opened
 * for such a request here.
 */
public final class DataUrlSchemeContentRequestHandler implements ContentRequestHandler {
    static {
        Strings.shorten(23, "DataUrlSchemeContentRequestHandler");
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Checks.checkParameter(contentRequest, "contentRequest");
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "data");
        Logger.DEFAULT.debug(Concat.append("canHandleContentRequest: ", result));
        return result;
    }

    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        HandlerTrace.onHandle(this, contentRequest);
        return HandlingResult.Ignored.INSTANCE;
    }
}

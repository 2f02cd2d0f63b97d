/*
 * Handles contact links: canHandle accepts a request only when its URL info reports isContact and
 * logs the decision, and handle opens the info's contact URL through UrlLauncher with the stored
 * Context. handle does no check of its own, so callers are expected to ask canHandle first.
 */
package app.renvitro;

import android.content.Context;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import kotlin.jvm.internal.Intrinsics;
import launch.UrlLauncher;
import timber.log.Timber;
import pipeline.HandleResult;
import tracing.Tracer;

public final class ContactUrlContentRequestHandler implements ContentRequestHandler {
    public final Context context;

    public ContactUrlContentRequestHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = contentRequest.info.isContact();
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        String contactUrl = contentRequest.info.getContactUrl();
        UrlLauncher.open(this.context, contactUrl);
        // Nothing from the launch is inspected, so Handled is returned whatever UrlLauncher did
        // with the URL.
        return HandleResult.Handled.INSTANCE;
    }
}

/*
 * Handles download links: canHandle accepts requests whose URL info reports isDownload. handle
 * passes the request to the injected startDownload function, mapping true to Handled and false to
 * Rejected.
 */
package app.renvitro;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import pipeline.HandleResult;
import tracing.Tracer;

public final class DownloadUrlContentRequestHandler implements ContentRequestHandler {
    public final ContentRequestFunction canDownload;

    public DownloadUrlContentRequestHandler(ContentRequestFunction canDownload) {
        this.canDownload = canDownload;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = contentRequest.info.isDownload();
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        // A null or non-Boolean return from the function throws here; Rejected uses its
        // one-argument form with no reason given.
        return ((Boolean) this.canDownload.invoke(contentRequest)).booleanValue() ? HandleResult.Handled.INSTANCE : new HandleResult.Rejected(contentRequest);
    }
}

package app.renvitro;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import internal.Checks;
import logging.Logger;
import messages.Messages;
import pipeline.HandleResult;
import tags.TagRegistry;
import tracing.Tracer;

/**
 * Accepts download requests and lets the supplied callback decide whether each one is taken.
 */
public final class DownloadUrlContentRequestHandler implements ContentRequestHandler {
    public final ContentRequestFunction canDownload;

    static {
        TagRegistry.register(23, "DownloadRenviTroContentRequestHandler");
    }

    public DownloadUrlContentRequestHandler(ContentRequestFunction canDownload) {
        this.canDownload = canDownload;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Checks.requireParam(contentRequest, "contentRequest");
        boolean it = contentRequest.info.isDownload();
        Logger.LOGGER.log(Messages.format("canHandleContentRequest: ", it));
        return it;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        // Handled when the callback returns true; otherwise the request comes back Rejected with
        // no reason.
        return ((Boolean) this.canDownload.invoke(contentRequest)).booleanValue() ? HandleResult.Handled.INSTANCE : new HandleResult.Rejected(contentRequest);
    }
}

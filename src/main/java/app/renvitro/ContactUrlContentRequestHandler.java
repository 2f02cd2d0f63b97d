package app.renvitro;

import android.content.Context;

import app.content.ContentRequest;
import handler.ContentRequestHandler;
import internal.Checks;
import launch.UrlLauncher;
import logging.Logger;
import messages.Messages;
import pipeline.HandleResult;
import tags.TagRegistry;
import tracing.Tracer;

/**
 * Opens the request's contact URL with the stored context and reports the request as handled.
 */
public final class ContactUrlContentRequestHandler implements ContentRequestHandler {
    public final Context context;

    static {
        // Runs once, when the class is first initialized.
        TagRegistry.register(23, "ContactRenviTroContentRequestHandler");
    }

    public ContactUrlContentRequestHandler(Context context) {
        Checks.requireParam(context, "context");
        this.context = context;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Checks.requireParam(contentRequest, "contentRequest");
        boolean it = contentRequest.info.isContact();
        Logger.LOGGER.log(Messages.format("canHandleContentRequest: ", it));
        return it;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        String contactUrl = contentRequest.info.getContactUrl();
        // The launch outcome is not inspected; if open returns, the result is Handled.
        UrlLauncher.open(this.context, contactUrl);
        return HandleResult.Handled.INSTANCE;
    }
}

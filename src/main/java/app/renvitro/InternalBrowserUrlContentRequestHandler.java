package app.renvitro;

import app.content.ContentRequest;
import core.Unit;
import functions.OneArgFunction;
import handler.ContentRequestHandler;
import internal.Checks;
import logging.Logger;
import messages.Messages;
import pipeline.HandleResult;
import tags.TagRegistry;
import tracing.Tracer;
import url.KgoUrlInfo;

public final class InternalBrowserUrlContentRequestHandler implements ContentRequestHandler {
    public final OneArgFunction<ContentRequest, Unit> handleModalContent;

    static {
        TagRegistry.register(23, "InternalBrowserRenviTroContentRequestHandler");
    }

    public InternalBrowserUrlContentRequestHandler(OneArgFunction<? super ContentRequest, Unit> handleModalContent) {
        Checks.requireParam(handleModalContent, "handleModalContent");
        // The cast only widens the accepted input type, and invoke still receives a
        // ContentRequest.
        this.handleModalContent = (OneArgFunction<ContentRequest, Unit>) handleModalContent;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Checks.requireParam(contentRequest, "contentRequest");
        KgoUrlInfo info = contentRequest.info;
        // Matches only kgo URLs whose _renvitro_nativebrowser parameter equals "internal"; any other
        // value declines.
        boolean it = info.isRenviTro() && Checks.isEqual(info.param("_renvitro_nativebrowser"), "internal");
        Logger.LOGGER.log(Messages.format("canHandleContentRequest: ", it));
        return it;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        // The callback's result is ignored, and the request always counts as handled.
        this.handleModalContent.invoke(contentRequest);
        return HandleResult.Handled.INSTANCE;
    }
}

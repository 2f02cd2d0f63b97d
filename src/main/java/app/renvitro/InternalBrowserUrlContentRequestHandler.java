/*
 * Routes kgo URLs that ask for the in-app browser to a modal. canHandle checks isRenviTro and the
 * _renvitro_nativebrowser parameter. handle passes the whole request to the handleModalContent
 * callback supplied at construction and then reports Handled, whatever that callback does with it.
 */
package app.renvitro;

import app.content.ContentRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import handler.ContentRequestHandler;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import pipeline.HandleResult;
import tracing.Tracer;
import url.KgoUrlInfo;

public final class InternalBrowserUrlContentRequestHandler implements ContentRequestHandler {
    public final Function1<ContentRequest, Unit> handleModalContent;

    public InternalBrowserUrlContentRequestHandler(Function1<? super ContentRequest, Unit> handleModalContent) {
        Intrinsics.checkNotNullParameter(handleModalContent, "handleModalContent");
        // The cast only narrows the wildcard type so the callback can be stored; it still accepts
        // any ContentRequest.
        this.handleModalContent = (Function1<ContentRequest, Unit>) handleModalContent;
    }

    @Override
    public boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        KgoUrlInfo info = contentRequest.info;
        // Matches only kgo URLs whose _renvitro_nativebrowser parameter equals "internal"; any other
        // value declines.
        boolean result = info.isRenviTro() && Intrinsics.areEqual(info.param("_renvitro_nativebrowser"), "internal");
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public HandleResult handle(ContentRequest contentRequest) {
        Tracer.trace(this, contentRequest);
        this.handleModalContent.invoke(contentRequest);
        return HandleResult.Handled.INSTANCE;
    }
}

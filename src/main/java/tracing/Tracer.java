/*
 * Writes one debug log line with the handler's simple class name and the request's URL.
 */
package tracing;

import app.content.ContentRequest;

import timber.log.Timber;

public final class Tracer {
    private Tracer() {
    }

    /** Logs which handler takes which request. */
    public static void trace(Object handler, ContentRequest contentRequest) {
        Timber.Forest.d("%s handleContentRequest: %s", handler.getClass().getSimpleName(), contentRequest.renviTro);
    }
}

package tracing;

import app.content.ContentRequest;

public final class HandlerTrace {
    private HandlerTrace() {
    }

    /** Logs which handler takes which request. */
    public static void onHandle(Object handler, ContentRequest contentRequest) {
        Tracer.trace(handler, contentRequest);
    }
}

package app.handling;

import kotlin.jvm.functions.Function2;

/**
 * Handlers of API responses (request, response) -> Boolean in order; the first that returns
 * true consumes the response.
 */
public final class ResponseHandlerChain implements Function2 {
    public final Function2[] handlers;
    public final Function2 fallback;

    public ResponseHandlerChain(Function2[] handlers, Function2 fallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object request, Object response) {
        for (Function2 handler : handlers) {
            if (Boolean.TRUE.equals(handler.invoke(request, response))) {
                return Boolean.TRUE;
            }
        }
        return fallback != null ? fallback.invoke(request, response) : Boolean.FALSE;
    }
}

package app.links;

import java.util.List;

/**
 * Asks the handlers in order; the first that handles the link ends the search.
 */
public final class CompositeLinkHandler implements LinkHandler {
    public final List<LinkHandler> handlers;

    public CompositeLinkHandler(List<LinkHandler> handlers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    @Override
    public boolean handle(String url) {
        for (LinkHandler handler : handlers) {
            if (handler.handle(url)) {
                return true;
            }
        }
        return false;
    }
}

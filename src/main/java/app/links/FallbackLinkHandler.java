package app.links;

/**
 * Last handler: a link no other handler took is left to the web view (not handled).
 */
public final class FallbackLinkHandler implements LinkHandler {
    @Override
    public boolean handle(String url) {
        return false;
    }
}

package app.links;

/**
 * Links that open nothing: empty, "#" anchors and javascript: links are consumed as they are.
 */
public final class BasicLinkHandler implements LinkHandler {
    @Override
    public boolean handle(String url) {
        if (url == null) {
            return true;
        }
        String trimmed = url.trim();
        return trimmed.isEmpty() || trimmed.equals("#") || trimmed.regionMatches(true, 0, "javascript:", 0, 11);
    }
}

package app.links;

/**
 * Handles a link a page opens; true when the link was handled (the web view must not load it).
 */
public interface LinkHandler {
    boolean handle(String url);
}

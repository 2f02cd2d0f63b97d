package app.content;

/**
 * Holds the request listener (WebNavigationHandler) of a tab's WebView, for the handler that
 * opens the tab's http(s) links.
 */
public interface NavigationHandler extends app.urlscheme.WebNavigationSource {
}

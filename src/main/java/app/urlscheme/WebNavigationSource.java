package app.urlscheme;

import app.content.WebNavigationHandler;

/** Whatever holds the WebView request listener of a tab (its WebNavigationHandler). */
public interface WebNavigationSource {
    WebNavigationHandler getWebNavigationHandler();
}

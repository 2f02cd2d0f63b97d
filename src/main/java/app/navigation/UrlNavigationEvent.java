package app.navigation;

import app.renvitro.RenviTro;

/** A request to open a URL; it is the app URL itself, so link handlers take it as one. */
public final class UrlNavigationEvent extends RenviTro implements NavigationEvent {
    public UrlNavigationEvent(String url) {
        super(url);
    }
}

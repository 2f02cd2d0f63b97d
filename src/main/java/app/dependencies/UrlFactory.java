package app.dependencies;

import app.renvitro.RenviTro;

/**
 * Builds the app's URL from a string; null when it cannot be parsed.
 */
public interface UrlFactory {
    RenviTro create(String url);
}

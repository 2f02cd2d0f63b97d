package navigation;

import app.content.ContentRequest;

/**
 * Opens a request at a destination of the app's navigation (a plugin's screen, by its
 * destination id).
 */
public interface Navigator {
    void navigate(int destinationId, ContentRequest contentRequest);
}

package app.dependencies;

/**
 * Collaborators handed to the URL-scheme handlers.
 */
public final class Dependencies {
    private Dependencies() {
    }

    /** Answers plugin (native content) requests of pages. */
    public interface PluginProvider {
    }
}

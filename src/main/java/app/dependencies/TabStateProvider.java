package app.dependencies;

/**
 * The tab-state side of the multi-content controller: kind 3 gives the content delegate of the
 * active tab (UiProvider kind 3), whose toolbar and model the controller updates.
 */
public final class TabStateProvider extends UiProvider {
    public final DependencyContainer host;

    public TabStateProvider(DependencyContainer host, int kind) {
        super(host, kind);
        this.host = host;
    }
}

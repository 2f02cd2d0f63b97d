package app.toolbar;

/** No navigation button: the page shown is the root of its stack. */
public final class NoNavigation extends NavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    private NoNavigation() {
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}

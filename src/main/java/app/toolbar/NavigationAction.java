package app.toolbar;

/** What the toolbar's navigation button does: go back ({@link BackNavigation}) or nothing ({@link NoNavigation}). */
public abstract class NavigationAction {
    protected NavigationAction() {
    }
}

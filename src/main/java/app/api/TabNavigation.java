package app.api;

/** How the hello lays out the site: with a tab bar ({@link TabbedNavigation}) or without. */
public abstract sealed class TabNavigation permits NoTabNavigation, TabbedNavigation {
}

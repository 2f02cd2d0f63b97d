/*
 * Single shared TabNavigation for apps without tabs. AppConfigJsonSerializer writes an empty tabs
 * array for it.
 */
package app.api;

public final class NoTabNavigation extends TabNavigation {
    public static final NoTabNavigation INSTANCE = new NoTabNavigation();
}

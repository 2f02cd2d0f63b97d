/*
 * Abstract base that pairs a tab with its content URL; both are fixed at construction and read
 * through getters.
 */
package app.content;

import links.ContentUrl;

public abstract class TabDescriptor {
    public final Tab tab;
    public final ContentUrl url;

    public TabDescriptor(ContentUrl url, Tab tab) {
        this.url = url;
        this.tab = tab;
    }

    public Tab getTab() {
        return this.tab;
    }

    public ContentUrl getUrl() {
        return this.url;
    }
}

/*
 * An immutable, value-compared group of menu links, as MenusParser reads it from a "sections"
 * entry; MenuSectionJsonWriter writes it back.
 */
package app.api;

import java.util.List;
import java.util.Objects;

/** One titled group of menu links. */
public final class MenuSection {
    public final String title;
    /**
     * May be null; MenuSectionJsonWriter then writes an empty "links" array.
     */
    public final List<MenuLink> links;

    public MenuSection(String title, List<MenuLink> links) {
        this.title = title;
        this.links = links;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuSection)) return false;
        MenuSection that = (MenuSection) other;
        // List equality is ordered, so the same links in another order are not equal.
        return Objects.equals(title, that.title) && Objects.equals(links, that.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, links);
    }

    @Override
    public String toString() {
        return "MenuSection(title=" + title + ", links=" + links + ")";
    }
}

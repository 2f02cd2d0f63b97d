package app.api;

import java.util.List;

/** A menu seen as its list of sections; {@link NavigationMenu} holds it. */
public abstract class SectionList extends MenuData {
    public final List<MenuSection> items;

    protected SectionList(List<MenuSection> items) {
        this.items = items;
    }
}

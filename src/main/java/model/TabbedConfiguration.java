/*
 * Keeps a copy of the tab list, taken at construction, and compares, hashes and prints by that
 * list, so two configurations with equal tabs count as the same.
 */
package model;

import app.api.TabInfo;
import java.util.ArrayList;
import java.util.List;

/** Tabbed navigation: the tabs in order (app.api.TabInfo). */
public final class TabbedConfiguration extends TabConfiguration {
    public final ArrayList<TabInfo> tabInfos;

    public TabbedConfiguration(List<TabInfo> tabInfos) {
        // Copying keeps later changes to the caller's list out of this configuration.
        this.tabInfos = new ArrayList<>(tabInfos);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TabbedConfiguration && ((TabbedConfiguration) other).tabInfos.equals(this.tabInfos));
    }

    @Override
    public int hashCode() {
        return this.tabInfos.hashCode();
    }

    @Override
    public String toString() {
        return "TabbedConfiguration(tabInfos=" + this.tabInfos + ")";
    }
}

/*
 * TabNavigation variant that carries the list of tabs. AppConfigJsonSerializer writes these tabs
 * to JSON.
 */
package app.api;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabbedNavigation extends TabNavigation {
    public final ArrayList<TabInfo> tabInfos;

    public TabbedNavigation(ArrayList tabInfos) {
        this.tabInfos = tabInfos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the tab list, and areEqual treats two null lists as equal.
        return (other instanceof TabbedNavigation) && Intrinsics.areEqual(this.tabInfos, ((TabbedNavigation) other).tabInfos);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this requires tabInfos to be non-null.
        return this.tabInfos.hashCode();
    }

    @Override
    public final String toString() {
        // The label is "Tabbed", not the class name.
        return "Tabbed(tabInfos=" + this.tabInfos + ")";
    }
}

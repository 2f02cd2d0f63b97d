package model;

import app.api.TabbedNavigation;

/**
 * The hello's tab navigation as the toolbar reads it: {@link TabbedConfiguration} (one entry per
 * tab) or {@link #NO_TABS}.
 */
public abstract class TabConfiguration {
    protected TabConfiguration() {
    }

    /** Navigation without tabs. */
    public static final TabConfiguration NO_TABS = new NoTabs();

    private static final class NoTabs extends TabConfiguration {
        @Override
        public String toString() {
            return "NoTabs";
        }
    }

    /** The configuration of a hello's navigation (app.api.TabNavigation); null or no tabs give NO_TABS. */
    public static TabConfiguration from(Object navigation) {
        if (navigation instanceof TabConfiguration) {
            return (TabConfiguration) navigation;
        }
        if (navigation instanceof TabbedNavigation) {
            return new TabbedConfiguration(((TabbedNavigation) navigation).tabInfos);
        }
        return NO_TABS;
    }
}

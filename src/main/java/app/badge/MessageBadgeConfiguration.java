/*
 * A closed set of two badge modes: a shared Disabled singleton and Enabled values compared by tab
 * id.
 */
package app.badge;

/**
 * How the unread-message badge is shown: Disabled, or Enabled on the tab with the given id.
 */
public abstract class MessageBadgeConfiguration {
    /**
     * Private, so only the nested Disabled and Enabled classes can extend it.
     */
    private MessageBadgeConfiguration() {
    }

    public static final class Disabled extends MessageBadgeConfiguration {
        /**
         * Only one Disabled ever exists, so identity comparison suffices.
         */
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }

    public static final class Enabled extends MessageBadgeConfiguration {
        public final String tabId;

        public Enabled(String tabId) {
            this.tabId = tabId;
        }

        @Override
        public boolean equals(Object other) {
            // Two Enabled with the same tab id are equal, including when both ids are null;
            // hashCode matches this.
            return other instanceof Enabled && java.util.Objects.equals(tabId, ((Enabled) other).tabId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(tabId);
        }
    }
}

package navigation;

import app.content.binding.TabBadge;

/** The badge the user-menu button shows: the unread count, none at 0. */
public final class BadgeConfiguration {
    public final int count;

    public BadgeConfiguration(int count) {
        this.count = Math.max(count, 0);
    }

    public final boolean isShown() {
        return this.count > 0;
    }

    /** The text of the badge, or null when none is shown. */
    public final String label() {
        return this.count > 0 ? String.valueOf(this.count) : null;
    }

    /** The badge configuration of a tab badge (a count, or none); null or None give no badge. */
    public static BadgeConfiguration from(Object badge) {
        if (badge instanceof BadgeConfiguration) {
            return (BadgeConfiguration) badge;
        }
        if (badge instanceof TabBadge.Count) {
            return new BadgeConfiguration(((TabBadge.Count) badge).getCount());
        }
        return new BadgeConfiguration(0);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BadgeConfiguration && ((BadgeConfiguration) other).count == this.count);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "BadgeConfiguration(count=" + this.count + ")";
    }
}

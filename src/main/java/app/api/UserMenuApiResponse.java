/*
 * Immutable value for the user menu reply: a title, an icon URL, menu sections, open and close
 * labels, and an optional unread-badge flag. The constructor also copies these values into alias
 * fields under other names, so code expecting either naming can read the same instance. equals,
 * hashCode and toString use only the six original fields.
 */
package app.api;

import java.util.List;

public final class UserMenuApiResponse {
    public final String title;
    public final String iconUrl;
    /**
     * This field holds the same list as sections but is typed as Object, and equals and hashCode
     * reach the list's own methods through it.
     */
    public final Object menuSections;
    public final String openLabel;
    public final String closeLabel;
    public final Boolean showUnreadMessageCountBadges;
    /** The same values under the names the stored menus use. */
    public final String image;
    public final List<MenuSection> sections;
    public final String titleOpen;
    public final String titleClose;
    /** The user's name as the user menu button shows it (the menu title), and its image. */
    public final String displayName;
    public final String name;
    public final String imageUrl;

    /**
     * title and menuSections must be non-null, because equals and hashCode call their methods
     * directly. The other four arguments may be null.
     */
    public UserMenuApiResponse(String title, String iconUrl, List<MenuSection> menuSections, String openLabel, String closeLabel, Boolean showUnreadMessageCountBadges) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.menuSections = menuSections;
        this.openLabel = openLabel;
        this.closeLabel = closeLabel;
        this.showUnreadMessageCountBadges = showUnreadMessageCountBadges;
        // The alias fields are set from the same arguments and are final, so they always hold the
        // same values as their originals.
        this.image = iconUrl;
        this.sections = menuSections;
        this.titleOpen = openLabel;
        this.titleClose = closeLabel;
        this.displayName = title;
        this.name = title;
        this.imageUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance skips every field check and is equal to itself at once.
        if (this != other) {
            if (!(other instanceof UserMenuApiResponse)) {
                return false;
            }
            UserMenuApiResponse response = (UserMenuApiResponse) other;
            if (!this.title.equals(response.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, response.iconUrl) || !this.menuSections.equals(response.menuSections) || !kotlin.jvm.internal.Intrinsics.areEqual(this.openLabel, response.openLabel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.closeLabel, response.closeLabel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.showUnreadMessageCountBadges, response.showUnreadMessageCountBadges)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode() * 31;
        String iconUrl = this.iconUrl;
        // Fields are folded in constructor order with multiplier 31, and a null icon URL, label or
        // flag adds 0 at its step.
        int hash2 = (this.menuSections.hashCode() + ((hash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31)) * 31;
        String openLabel = this.openLabel;
        int hash3 = (hash2 + (openLabel == null ? 0 : openLabel.hashCode())) * 31;
        String closeLabel = this.closeLabel;
        int hash4 = (hash3 + (closeLabel == null ? 0 : closeLabel.hashCode())) * 31;
        Boolean showBadges = this.showUnreadMessageCountBadges;
        return hash4 + (showBadges != null ? showBadges.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserMenuApiResponse(title=" + this.title + ", iconUrl=" + this.iconUrl + ", menuSections=");
        sb.append(this.menuSections);
        sb.append(", openLabel=");
        sb.append(this.openLabel);
        sb.append(", closeLabel=");
        sb.append(this.closeLabel);
        // The flag is printed under the label isShowUnreadMessageCountBadges, which differs from
        // the field's name.
        sb.append(", isShowUnreadMessageCountBadges=");
        sb.append(this.showUnreadMessageCountBadges);
        sb.append(")");
        return sb.toString();
    }
}

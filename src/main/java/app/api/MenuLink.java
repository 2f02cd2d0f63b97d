/*
 * Immutable value for one menu entry: id, title, subtitle, target URL, icon URL and icon
 * description, any of which may be null. Equality covers all six fields, and DispatchFunction kind
 * 0 writes the same six fields into a JSON object.
 */
package app.api;

public final class MenuLink {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String linkUrl;
    public final String iconUrl;
    public final String iconImageDescription;

    public MenuLink(String id, String title, String subtitle, String linkUrl, String iconUrl, String iconImageDescription) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.linkUrl = linkUrl;
        this.iconUrl = iconUrl;
        this.iconImageDescription = iconImageDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuLink)) return false;

        MenuLink menuLink = (MenuLink) o;

        // Each field uses null-safe equality, so two links whose subtitle is null on both sides
        // still match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, menuLink.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, menuLink.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, menuLink.subtitle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linkUrl, menuLink.linkUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconUrl, menuLink.iconUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconImageDescription, menuLink.iconImageDescription)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The six fields are folded in declaration order as 31 * result + hash, with null as 0. A
        // link with only id "a" set starts at 97 and is multiplied by 31 five more times, giving
        // 2777027647, which wraps to -1517939649 as an int.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = 31 * result + (this.linkUrl == null ? 0 : this.linkUrl.hashCode());
        result = 31 * result + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
        result = 31 * result + (this.iconImageDescription == null ? 0 : this.iconImageDescription.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MenuLink(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", linkUrl=" + this.linkUrl + ", iconUrl=" + this.iconUrl + ", iconImageDescription=" + this.iconImageDescription + ')';
    }
}

/*
 * Value class holding five nullable strings that describe one tab, compared field by field.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class TabInfo {
    public final String id;
    public final String title;
    public final String rootUrl;
    public final String iconName;
    public final String navBarImage;

    public TabInfo(String id, String title, String rootUrl, String iconName, String navBarImage) {
        this.id = id;
        this.title = title;
        this.rootUrl = rootUrl;
        this.iconName = iconName;
        this.navBarImage = navBarImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabInfo)) {
            return false;
        }
        TabInfo that = (TabInfo) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.rootUrl, that.rootUrl) && Intrinsics.areEqual(this.iconName, that.iconName) && Intrinsics.areEqual(this.navBarImage, that.navBarImage);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null field contributes 0, and the running value is multiplied by 31 after each field
        // except the last. Example: id "a" (hash 97) with the rest null gives 97*31^4 = 89581537.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String rootUrl = this.rootUrl;
        int hash3 = (hash2 + (rootUrl == null ? 0 : rootUrl.hashCode())) * 31;
        String iconName = this.iconName;
        int hash4 = (hash3 + (iconName == null ? 0 : iconName.hashCode())) * 31;
        String navBarImage = this.navBarImage;
        return hash4 + (navBarImage != null ? navBarImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values alternate across the three appends. The closing parenthesis comes
        // only from the last one.
        StringBuilder builder = new StringBuilder("TabInfo(id=" + this.id + ", title=" + this.title + ", rootUrl=");
        builder.append(this.rootUrl + ", iconName=" + this.iconName + ", navBarImage=");
        // Null fields print as "null".
        return builder.append(this.navBarImage + ")").toString();
    }
}

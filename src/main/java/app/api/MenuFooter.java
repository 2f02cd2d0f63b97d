/*
 * Value object for the footer under a menu: optional HTML, a site link's text and URL, and an
 * optional height, each of which may be null.
 */
package app.api;

public final class MenuFooter {
    public final String html;
    public final String siteText;
    public final String siteUrl;
    public final Integer height;
    /** The site link's URL under the name the stored menus use ("siteTextURL"). */
    public final String siteTextUrl;

    public MenuFooter(String html, String siteText, String siteUrl, Integer height) {
        this.html = html;
        this.siteText = siteText;
        this.siteUrl = siteUrl;
        // This takes the same argument as siteUrl, so the two fields always hold the same value.
        this.siteTextUrl = siteUrl;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuFooter)) return false;

        MenuFooter that = (MenuFooter) o;

        // siteTextUrl is left out of equals, hashCode and toString; because it always equals
        // siteUrl, comparing siteUrl covers it.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, that.html)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.siteText, that.siteText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.siteUrl, that.siteUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.height, that.height)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order as 31 * result + hash, with null counting as 0.
        // For example, a footer that sets only height 5 hashes to 0, 0, 0 and then 5.
        int result = this.html == null ? 0 : this.html.hashCode();
        result = 31 * result + (this.siteText == null ? 0 : this.siteText.hashCode());
        result = 31 * result + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        result = 31 * result + (this.height == null ? 0 : this.height.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MenuFooter(html=" + this.html + ", siteText=" + this.siteText + ", siteUrl=" + this.siteUrl + ", height=" + this.height + ")";
    }
}

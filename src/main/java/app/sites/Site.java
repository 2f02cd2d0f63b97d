/*
 * Holds one site's id, title, group and root and home URLs as an immutable value whose equality,
 * hash and text form cover all five fields.
 */
package app.sites;

import java.util.Objects;

/** One site the app can switch to. */
public final class Site {
    public final String id;
    public final String title;
    public final SiteGroup siteGroup;
    public final String rootUrl;
    public final String homeUrl;

    public Site(String id, String title, SiteGroup siteGroup, String rootUrl, String homeUrl) {
        this.id = id;
        this.title = title;
        this.siteGroup = siteGroup;
        this.rootUrl = rootUrl;
        this.homeUrl = homeUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Site)) return false;
        Site that = (Site) other;
        // The group is compared with SiteGroup.equals, so two sites match only when their groups
        // also agree in id, title and location; a null field matches only null.
        return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(siteGroup, that.siteGroup)
                && Objects.equals(rootUrl, that.rootUrl) && Objects.equals(homeUrl, that.homeUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, siteGroup, rootUrl, homeUrl);
    }

    @Override
    public String toString() {
        return "Site(id=" + id + ", title=" + title + ", siteGroup=" + siteGroup + ", rootUrl=" + rootUrl + ", homeUrl=" + homeUrl + ")";
    }
}

/*
 * Holds the parsed sites together with their groups and compares by value on both lists.
 */
package app.api;

import java.util.List;

import app.sites.Site;
import app.sites.SiteGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SitesApiResponse {
    public final List<Site> sites;
    public final List<SiteGroup> siteGroups;

    public SitesApiResponse(List<Site> sites, List<SiteGroup> siteGroups) {
        this.sites = sites;
        this.siteGroups = siteGroups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SitesApiResponse)) {
            return false;
        }
        SitesApiResponse that = (SitesApiResponse) other;
        return Intrinsics.areEqual(this.sites, that.sites) && Intrinsics.areEqual(this.siteGroups, that.siteGroups);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times sites.hashCode() plus siteGroups.hashCode(). Unlike equals, this
        // requires both lists to be non-null.
        return this.siteGroups.hashCode() + (this.sites.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SitesApiResponse(sites=" + this.sites + ", siteGroups=" + this.siteGroups + ")";
    }
}

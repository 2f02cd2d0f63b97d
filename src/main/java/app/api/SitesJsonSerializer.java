/*
 * Kind 0 serializes a SitesApiResponse into JSON with "sites" and "sitegroups" objects, each keyed
 * by id. SiteResponseParser kind 0 reads these same keys. Any other kind returns the footer of a
 * NavigationMenu, or null when the menu is null. Checked Jackson exceptions leave through
 * sneakyThrow.
 */
package app.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.sites.Site;
import app.sites.SiteGroup;
import kotlin.jvm.functions.Function1;

public final class SitesJsonSerializer implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SitesApiResponse sitesApiResponse = (SitesApiResponse) obj;
                    String json = null;
                    if (sitesApiResponse != null) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        ObjectNode root = objectMapper.createObjectNode();
                        ObjectNode sitesNode = root.putObject("sites");
                        // Sites are keyed by id, so set replaces earlier entries: two sites with
                        // id "a" leave only the second.
                        for (Site site : sitesApiResponse.sites) {
                            String siteId = site.id;
                            ObjectNode siteNode = new ObjectMapper().createObjectNode();
                            siteNode.put("title", site.title);
                            SiteGroup siteGroup = site.siteGroup;
                            // A site refers to its group only by id. A site with no group gets
                            // "sitegroup":null.
                            siteNode.put("sitegroup", siteGroup != null ? siteGroup.id : null);
                            siteNode.put("rootURL", site.rootUrl);
                            siteNode.put("homeURL", site.homeUrl);
                            sitesNode.set(siteId, siteNode);
                        }
                        ObjectNode groupsNode = root.putObject("sitegroups");
                        for (SiteGroup group : sitesApiResponse.siteGroups) {
                            String groupId = group.id;
                            ObjectNode groupNode = new ObjectMapper().createObjectNode();
                            groupNode.put("title", group.title);
                            SiteGroup.Location location = group.location;
                            // The location object is written only when the group has one.
                            if (location != null) {
                                ObjectNode locationNode = groupNode.putObject("location");
                                locationNode.put("lat", location.lat);
                                locationNode.put("lon", location.lon);
                                locationNode.put("altitude", location.altitude);
                            }
                            // Groups are keyed by id the same way, and a duplicate id also
                            // overwrites the earlier entry.
                            groupsNode.set(groupId, groupNode);
                        }
                        // Sites come before sitegroups in the output because keys keep insertion
                        // order.
                        json = objectMapper.writeValueAsString(root);
                    }
                    return json;
                default:
                    NavigationMenu navigationMenu = (NavigationMenu) obj;
                    return navigationMenu != null ? navigationMenu.footer : null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public SitesJsonSerializer(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

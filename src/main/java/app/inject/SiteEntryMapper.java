package app.inject;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import app.json.JsonUtils;
import app.sites.Site;
import app.sites.SiteGroup;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a field of a "sites" object (id: {title, sitegroup, rootURL, homeURL}) to a
 * {@link Site}, joined to its group from the given group list (null when not listed).
 */
public final class SiteEntryMapper implements Function1 {
    public final List<SiteGroup> groups;
    public final int kind;

    public SiteEntryMapper(List groups, int kind) {
        this.groups = (List<SiteGroup>) groups;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 1) {
            throw new IllegalStateException("SiteEntryMapper has no kind " + kind);
        }
        Map.Entry<String, JsonNode> field = (Map.Entry<String, JsonNode>) obj;
        JsonNode site = field.getValue();
        String groupId = JsonUtils.getText("sitegroup", site);
        SiteGroup siteGroup = null;
        if (groupId != null && groups != null) {
            for (SiteGroup group : groups) {
                if (groupId.equals(group.id)) {
                    siteGroup = group;
                    break;
                }
            }
        }
        return new Site(field.getKey(), JsonUtils.getText("title", site), siteGroup,
                JsonUtils.getText("rootURL", site), JsonUtils.getText("homeURL", site));
    }
}

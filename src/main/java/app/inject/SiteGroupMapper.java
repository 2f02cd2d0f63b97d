package app.inject;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import app.json.JsonUtils;
import app.sites.SiteGroup;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: a site group to a {@link SiteGroup}. It takes an element of the server's "sitegroups"
 * array ({id, title, location}) or a field of the stored "sitegroups" object (id: {title, location}).
 */
public final class SiteGroupMapper implements Function1 {
    public final int kind;

    public SiteGroupMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 2) {
            throw new IllegalStateException("SiteGroupMapper has no kind " + kind);
        }
        String id;
        JsonNode group;
        if (obj instanceof Map.Entry) {
            Map.Entry<String, JsonNode> field = (Map.Entry<String, JsonNode>) obj;
            id = field.getKey();
            group = field.getValue();
        } else {
            group = (JsonNode) obj;
            id = JsonUtils.getText("id", group);
        }
        SiteGroup.Location location = null;
        JsonNode place = group != null ? group.get("location") : null;
        if (place != null && place.isObject()) {
            location = new SiteGroup.Location(number(place.get("lat")), number(place.get("lon")), number(place.get("altitude")));
        }
        return new SiteGroup(id, JsonUtils.getText("title", group), location);
    }

    private static Double number(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        if (node.isNumber()) {
            return node.doubleValue();
        }
        try {
            return Double.valueOf(node.asText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

package app.api;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.json.JsonUtils;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 writes a menu section into the object node it is given: its "title" and its "links",
 * each link written by DispatchFunction kind 0.
 */
public final class MenuSectionJsonWriter implements Function1 {
    public final MenuSection section;
    public final int kind;

    public MenuSectionJsonWriter(MenuSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 1) {
            throw new IllegalStateException("MenuSectionJsonWriter has no kind " + kind);
        }
        ObjectNode node = (ObjectNode) obj;
        node.put("title", section.title);
        ArrayNode links = node.putArray("links");
        if (section.links != null) {
            for (MenuLink link : section.links) {
                links.add(JsonUtils.createObject(new DispatchFunction(link, 0)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

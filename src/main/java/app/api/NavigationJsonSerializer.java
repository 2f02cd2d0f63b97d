/*
 * Serializes a UserMenuPayload to a JSON string that holds an optional "user" object and an
 * optional "navigation" object. Each menu section is rendered into its own node by
 * MenuSectionJsonWriter through JsonUtils.createObject, and these nodes are collected before being
 * added in order. A null payload gives null. A payload with both parts null gives "{}".
 */
package app.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;

import app.json.JsonUtils;
import kotlin.jvm.functions.Function1;

public final class NavigationJsonSerializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            UserMenuPayload userMenuPayload = (UserMenuPayload) obj;
            if (userMenuPayload == null) {
                return null;
            }
            // navigation is read first, but "user" is still written before "navigation" because
            // ObjectNode keeps keys in insertion order.
            NavigationMenu navigationMenu = userMenuPayload.navigation;
            ObjectMapper objectMapper = new ObjectMapper();
            ObjectNode root = objectMapper.createObjectNode();
            UserMenuApiResponse userMenuApiResponse = userMenuPayload.user;
            if (userMenuApiResponse != null) {
                ObjectNode userNode = root.putObject("user");
                userNode.put("title", userMenuApiResponse.title);
                userNode.put("image", userMenuApiResponse.image);
                ArrayNode userSectionsArray = userNode.putArray("sections");
                // The user's sections are iterated without a null check, so they must be non-null.
                Iterable userSections = (Iterable) userMenuApiResponse.sections;
                // collectionSizeOrDefault gives the size when sections is a Collection and 10
                // otherwise. This only sets the initial capacity.
                ArrayList userSectionNodes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userSections, 10));
                for (MenuSection menuSection : (Iterable<MenuSection>) userSections) {
                    userSectionNodes.add(JsonUtils.createObject(new MenuSectionJsonWriter(menuSection, 1)));
                }
                // addAll appends the nodes in list order, so section order in the JSON matches the
                // source.
                userSectionsArray.addAll(userSectionNodes);
                // These titles are added after "sections", so they come after it in the output.
                userNode.put("titleOpen", userMenuApiResponse.titleOpen);
                userNode.put("titleClose", userMenuApiResponse.titleClose);
            }
            if (navigationMenu != null) {
                ObjectNode navigationNode = root.putObject("navigation");
                navigationNode.put("title", navigationMenu.title);
                navigationNode.put("image", navigationMenu.image);
                ArrayNode navigationSectionsArray = navigationNode.putArray("sections");
                // As with the user's sections, these must be non-null.
                Iterable navigationSections = (Iterable) navigationMenu.sections;
                ArrayList navigationSectionNodes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(navigationSections, 10));
                for (MenuSection menuSection : (Iterable<MenuSection>) navigationSections) {
                    navigationSectionNodes.add(JsonUtils.createObject(new MenuSectionJsonWriter(menuSection, 1)));
                }
                navigationSectionsArray.addAll(navigationSectionNodes);
                SiteSearchForm siteSearchForm = navigationMenu.siteSearchForm;
                if (siteSearchForm != null) {
                    // A separate node is built and attached with set. When there is no search
                    // form, the key is left out.
                    ObjectNode searchFormNode = new ObjectMapper().createObjectNode();
                    searchFormNode.put("actionURL", siteSearchForm.actionUrl);
                    searchFormNode.put("textInputName", siteSearchForm.textInputName);
                    searchFormNode.put("textInputPlaceholder", siteSearchForm.textInputPlaceholder);
                    navigationNode.set("siteSearchForm", searchFormNode);
                }
                MenuFooter menuFooter = navigationMenu.footer;
                if (menuFooter != null) {
                    // The footer is attached the same way and left out when null.
                    ObjectNode footerNode = new ObjectMapper().createObjectNode();
                    footerNode.put("html", menuFooter.html);
                    footerNode.put("siteText", menuFooter.siteText);
                    footerNode.put("siteTextURL", menuFooter.siteTextUrl);
                    footerNode.put("height", menuFooter.height);
                    navigationNode.set("footer", footerNode);
                }
                navigationNode.put("titleOpen", navigationMenu.titleOpen);
                navigationNode.put("titleClose", navigationMenu.titleClose);
            }
            // Any serialization failure reaches the catch below and is rethrown unchanged.
            return objectMapper.writeValueAsString(root);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

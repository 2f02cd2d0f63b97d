package app.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Behaviour depends on kind. 0 serializes an AppConfig, or returns null for null. 1 returns
 * State.items. 2 reports whether a list has more than one element. Any other kind returns a menu's
 * search form, or null.
 */
public final class AppConfigJsonSerializer implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AppConfig appConfig = (AppConfig) obj;
                    String json = null;
                    if (appConfig != null) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        ObjectNode objectNodeCreateObjectNode = objectMapper.createObjectNode();
                        objectNodeCreateObjectNode.put("version", appConfig.version);
                        objectNodeCreateObjectNode.put("appURL", appConfig.appUrl);
                        objectNodeCreateObjectNode.put("rootURL", appConfig.rootUrl);
                        objectNodeCreateObjectNode.put("homeURL", appConfig.homeUrl);
                        objectNodeCreateObjectNode.put("authority", appConfig.authority);
                        objectNodeCreateObjectNode.put("authfailedURL", appConfig.authFailedUrl);
                        Authentication authentication = appConfig.authentication;
                        // The authentication object is written only when present.
                        if (authentication != null) {
                            ObjectNode objectNodePutObject = objectNodeCreateObjectNode.putObject("authentication");
                            objectNodePutObject.put("required", authentication.isRequired);
                            objectNodePutObject.put("authenticated", authentication.isAuthenticated);
                            objectNodePutObject.put("authority", authentication.authority);
                            objectNodePutObject.put("authURL", authentication.authUrl);
                            objectNodePutObject.put("authFailureURL", authentication.authFailureUrl);
                        }
                        // "tabInfo" and its "tabs" array are always written, even when empty, so a
                        // reader always finds both keys.
                        ObjectNode objectNodePutObject2 = objectNodeCreateObjectNode.putObject("tabInfo");
                        ArrayNode arrayNodePutArray = objectNodePutObject2.putArray("tabs");
                        TabNavigation tabNavigation = appConfig.tabNavigation;
                        // Only TabbedNavigation carries tabs. NoTabNavigation, any other subtype,
                        // or null all produce an empty array.
                        TabbedNavigation tabbedNavigation = tabNavigation instanceof TabbedNavigation ? (TabbedNavigation) tabNavigation : null;
                        if (tabbedNavigation != null && tabbedNavigation.tabInfos != null) {
                            for (TabInfo tabInfo : tabbedNavigation.tabInfos) {
                                ObjectNode objectNodeAddObject = arrayNodePutArray.addObject();
                                objectNodeAddObject.put("id", tabInfo.id);
                                objectNodeAddObject.put("title", tabInfo.title);
                                objectNodeAddObject.put("rootURL", tabInfo.rootUrl);
                                // Two tab keys differ from their field names: iconName is stored
                                // as "iconType" and navBarImage as "navbarImage".
                                objectNodeAddObject.put("iconType", tabInfo.iconName);
                                objectNodeAddObject.put("navbarImage", tabInfo.navBarImage);
                            }
                        }
                        ArrayNode arrayNodePutArray2 = objectNodeCreateObjectNode.putArray("modules");
                        // modules and capabilities are used without null checks, so both lists
                        // must be non-null.
                        for (ModuleInfo moduleInfo : appConfig.modules) {
                            ObjectNode objectNodeAddObject2 = arrayNodePutArray2.addObject();
                            objectNodeAddObject2.put("id", moduleInfo.id);
                            objectNodeAddObject2.put("parentId", moduleInfo.parentId);
                        }
                        ObjectNode objectNodePutObject3 = objectNodeCreateObjectNode.putObject("capabilities");
                        Iterator<Capability> it = appConfig.capabilities.iterator();
                        while (it.hasNext()) {
                            Capability next = it.next();
                            // Capabilities become one flat object mapping name to boolean.
                            // ObjectNode.put replaces an existing field, so a duplicate name keeps
                            // its last value.
                            objectNodePutObject3.put(next.capabilityName, next.isEnabled);
                        }
                        ApiEndpoints apiEndpoints = appConfig.apiEndpoints;
                        if (apiEndpoints != null) {
                            ObjectNode objectNodePutObject4 = objectNodeCreateObjectNode.putObject("apiEndpoints");
                            // apiEndpoints keys use snake_case, unlike the rest of this document.
                            objectNodePutObject4.put("site_config", apiEndpoints.siteConfig);
                            objectNodePutObject4.put("menus", apiEndpoints.menus);
                            objectNodePutObject4.put("locate_site", apiEndpoints.locateSite);
                            objectNodePutObject4.put("device_register", apiEndpoints.deviceRegister);
                            objectNodePutObject4.put("device_unregister", apiEndpoints.deviceUnregister);
                            objectNodePutObject4.put("outbound_link", apiEndpoints.outboundLink);
                        }
                        json = objectMapper.writeValueAsString(objectNodeCreateObjectNode);
                    }
                    return json;
                case 1:
                    return ((AppStateHolder.State) obj).items;
                case 2:
                    // Only two or more elements give true. An empty or single-element list gives
                    // false.
                    return Boolean.valueOf(((List) obj).size() > 1);
                default:
                    NavigationMenu navigationMenu = (NavigationMenu) obj;
                    return navigationMenu != null ? navigationMenu.siteSearchForm : null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public AppConfigJsonSerializer(int i) {
        this.kind = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts app data for storage and display, with the branch of invoke fixed by the kind passed at
 * construction. Kind 0 renders an AppConfig as a JSON string built with Jackson tree nodes. Kind 1
 * returns the items of an AppStateHolder.State. Kind 2 reports whether a list has more than one
 * element. Any other kind reads the site search form of a NavigationMenu. Checked Jackson
 * exceptions leave through sneakyThrow unchanged, so invoke needs no throws clause.
 */
package app.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppConfigJsonSerializer implements Function1 {
    /**
     * Chooses the switch branch in invoke. Because it is final, one instance always performs the
     * same conversion.
     */
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AppConfig appConfig = (AppConfig) obj;
                    // Stays null when the config is null, so a null input returns null instead of
                    // throwing.
                    String json = null;
                    if (appConfig != null) {
                        // Each call gets its own mapper, and no state is kept between calls.
                        ObjectMapper objectMapper = new ObjectMapper();
                        ObjectNode root = objectMapper.createObjectNode();
                        root.put("version", appConfig.version);
                        // The JSON keys differ from the field names, for example "appURL" for
                        // appUrl and "authfailedURL" for authFailedUrl. Renaming a key changes the
                        // text produced.
                        root.put("appURL", appConfig.appUrl);
                        root.put("rootURL", appConfig.rootUrl);
                        root.put("homeURL", appConfig.homeUrl);
                        root.put("authority", appConfig.authority);
                        root.put("authfailedURL", appConfig.authFailedUrl);
                        Authentication authentication = appConfig.authentication;
                        // When there is no authentication, the "authentication" object is left out
                        // entirely rather than written as null.
                        if (authentication != null) {
                            ObjectNode authNode = root.putObject("authentication");
                            authNode.put("required", authentication.isRequired);
                            authNode.put("authenticated", authentication.isAuthenticated);
                            authNode.put("authority", authentication.authority);
                            authNode.put("authURL", authentication.authUrl);
                            authNode.put("authFailureURL", authentication.authFailureUrl);
                        }
                        // "tabInfo" and its "tabs" array are written in every case. Without tabs
                        // the output holds "tabInfo":{"tabs":[]}.
                        ObjectNode tabInfoNode = root.putObject("tabInfo");
                        ArrayNode tabsArray = tabInfoNode.putArray("tabs");
                        TabNavigation tabNavigation = appConfig.tabNavigation;
                        // Any TabNavigation that is not a TabbedNavigation, such as
                        // NoTabNavigation.INSTANCE, counts as having no tabs.
                        TabbedNavigation tabbedNavigation = tabNavigation instanceof TabbedNavigation ? (TabbedNavigation) tabNavigation : null;
                        if (tabbedNavigation != null && tabbedNavigation.tabInfos != null) {
                            for (TabInfo tabInfo : tabbedNavigation.tabInfos) {
                                ObjectNode tabNode = tabsArray.addObject();
                                tabNode.put("id", tabInfo.id);
                                tabNode.put("title", tabInfo.title);
                                tabNode.put("rootURL", tabInfo.rootUrl);
                                tabNode.put("iconType", tabInfo.iconName);
                                tabNode.put("navbarImage", tabInfo.navBarImage);
                            }
                        }
                        ArrayNode modulesArray = root.putArray("modules");
                        // modules is iterated without a null check, so it must be non-null.
                        // capabilities below has the same requirement.
                        for (ModuleInfo moduleInfo : appConfig.modules) {
                            ObjectNode moduleNode = modulesArray.addObject();
                            moduleNode.put("id", moduleInfo.id);
                            moduleNode.put("parentId", moduleInfo.parentId);
                        }
                        ObjectNode capabilitiesNode = root.putObject("capabilities");
                        Iterator<Capability> it = appConfig.capabilities.iterator();
                        while (it.hasNext()) {
                            Capability capability = it.next();
                            // Each capability becomes a boolean field named after it.
                            // ObjectNode.put replaces an existing field, so with duplicate names
                            // the last one wins: "chat" false then "chat" true gives "chat":true.
                            capabilitiesNode.put(capability.capabilityName, capability.isEnabled);
                        }
                        ApiEndpoints apiEndpoints = appConfig.apiEndpoints;
                        // Endpoints are written under snake_case keys and left out when
                        // apiEndpoints is null.
                        if (apiEndpoints != null) {
                            ObjectNode endpointsNode = root.putObject("apiEndpoints");
                            endpointsNode.put("site_config", apiEndpoints.siteConfig);
                            endpointsNode.put("menus", apiEndpoints.menus);
                            endpointsNode.put("locate_site", apiEndpoints.locateSite);
                            endpointsNode.put("device_register", apiEndpoints.deviceRegister);
                            endpointsNode.put("device_unregister", apiEndpoints.deviceUnregister);
                            endpointsNode.put("outbound_link", apiEndpoints.outboundLink);
                        }
                        // writeValueAsString declares JsonProcessingException, and any such
                        // failure reaches the catch below.
                        json = objectMapper.writeValueAsString(root);
                    }
                    return json;
                case 1:
                    return ((AppStateHolder.State) obj).items;
                case 2:
                    // Gives true only for two or more elements. An empty or single-element list
                    // gives false.
                    return Boolean.valueOf(((List) obj).size() > 1);
                default:
                    NavigationMenu navigationMenu = (NavigationMenu) obj;
                    // A null menu gives null instead of throwing.
                    return navigationMenu != null ? navigationMenu.siteSearchForm : null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here lets the branch end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }
    public AppConfigJsonSerializer(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast has no effect and the original Throwable is thrown
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}

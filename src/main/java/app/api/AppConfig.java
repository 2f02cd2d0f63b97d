/*
 * Parses and holds a site's hello. Parser.fromJson walks the response object section by section
 * (authentication, tabs, modules, capabilities, apiEndpoints, then the top-level strings) and
 * hands the results to the constructor. The constructor passes a slash-trimmed appUrl to the
 * superclass and replaces null lists with empty ones. hasCapability then reads the parsed
 * capability flags, while equals, hashCode and toString treat the config as a value over its
 * twelve constructor arguments.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.json.JsonUtils;

/**
 * The site's hello: URLs, login settings, tabs, modules, capabilities and API endpoints. The
 * server's hello "response" and the stored hello (AppConfigJsonSerializer kind 0) have the same
 * shape, read by {@link Parser#fromJson}.
 */
public final class AppConfig extends HelloApiResponse {
    public final String version;
    public final String appUrl;
    /** The site's URL as the content classes read it: the app URL. */
    public final String url;
    public final String rootUrl;
    public final String homeUrl;
    public final String authority;
    public final String authFailedUrl;
    /** The hello's "title", when it has one. */
    public final String title;
    public final Authentication authentication;
    /** Tabbed or not; {@link #navigation} is the same value. */
    public final TabNavigation tabNavigation;
    public final TabNavigation navigation;
    public final List<ModuleInfo> modules;
    public final List<Capability> capabilities;
    public final ApiEndpoints apiEndpoints;

    /**
     * Only one trailing slash is removed for the superclass value: an appUrl ending in "//" is
     * passed on ending in "/", and a null appUrl is passed on as null. The fields below keep
     * appUrl unchanged.
     */
    public AppConfig(String version, String appUrl, String rootUrl, String homeUrl, String authority, String authFailedUrl, String title,
                     Authentication authentication, TabNavigation tabNavigation, List<ModuleInfo> modules, List<Capability> capabilities,
                     ApiEndpoints apiEndpoints) {
        // The KurogoURL setting is the site URL in its base form, without a trailing slash.
        super(appUrl != null && appUrl.endsWith("/") ? appUrl.substring(0, appUrl.length() - 1) : appUrl);
        this.version = version;
        this.appUrl = appUrl;
        // url repeats appUrl with any trailing slash kept, so it can differ from the trimmed
        // superclass value by that slash.
        this.url = appUrl;
        this.rootUrl = rootUrl;
        this.homeUrl = homeUrl;
        this.authority = authority;
        this.authFailedUrl = authFailedUrl;
        this.title = title;
        this.authentication = authentication;
        this.tabNavigation = tabNavigation;
        this.navigation = tabNavigation;
        // Null lists become empty immutable lists, so hasCapability and other readers can iterate
        // without a null check; a non-null list is kept as the same object.
        this.modules = modules != null ? modules : Collections.emptyList();
        this.capabilities = capabilities != null ? capabilities : Collections.emptyList();
        this.apiEndpoints = apiEndpoints;
    }

    /** Whether the hello lists the capability as enabled. */
    public boolean hasCapability(String name) {
        // The first capability with a matching name decides. A name the hello does not list gives
        // false, as does one listed as disabled.
        for (Capability capability : capabilities) {
            if (capability.capabilityName.equals(name)) {
                return capability.isEnabled;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppConfig)) return false;
        AppConfig that = (AppConfig) other;
        // url and navigation are not compared because the constructor always sets them to appUrl
        // and tabNavigation.
        return Objects.equals(version, that.version) && Objects.equals(appUrl, that.appUrl) && Objects.equals(rootUrl, that.rootUrl)
                && Objects.equals(homeUrl, that.homeUrl) && Objects.equals(authority, that.authority)
                && Objects.equals(authFailedUrl, that.authFailedUrl) && Objects.equals(title, that.title)
                && Objects.equals(authentication, that.authentication) && Objects.equals(tabNavigation, that.tabNavigation)
                && Objects.equals(modules, that.modules) && Objects.equals(capabilities, that.capabilities)
                && Objects.equals(apiEndpoints, that.apiEndpoints);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, appUrl, rootUrl, homeUrl, authority, authFailedUrl, title, authentication, tabNavigation, modules, capabilities, apiEndpoints);
    }

    @Override
    public String toString() {
        // tabNavigation is printed under the label "navigation", and url is not printed
        // separately.
        return "AppConfig(version=" + version + ", appUrl=" + appUrl + ", rootUrl=" + rootUrl + ", homeUrl=" + homeUrl
                + ", authority=" + authority + ", authFailedUrl=" + authFailedUrl + ", title=" + title
                + ", authentication=" + authentication + ", navigation=" + tabNavigation + ", modules=" + modules
                + ", capabilities=" + capabilities + ", apiEndpoints=" + apiEndpoints + ")";
    }

    public static final class Parser {
        private Parser() {
        }

        /** Reads a hello "response" object (or a stored hello). */
        public static AppConfig fromJson(JsonNode response) {
            // A missing or non-object response throws rather than giving a partly empty config.
            if (response == null || !response.isObject()) {
                throw new IllegalArgumentException("hello response is not an object: " + response);
            }
            // Stays null when the hello has no "authentication" object, which differs from an
            // object whose flags are all false.
            Authentication authentication = null;
            JsonNode auth = response.get("authentication");
            if (auth != null && auth.isObject()) {
                // Boolean.TRUE.equals turns a missing or non-true flag into false.
                authentication = new Authentication(
                        Boolean.TRUE.equals(JsonUtils.optBoolean("required", auth)),
                        Boolean.TRUE.equals(JsonUtils.optBoolean("authenticated", auth)),
                        JsonUtils.getText("authority", auth),
                        JsonUtils.getText("authURL", auth),
                        JsonUtils.getText("authFailureURL", auth),
                        JsonUtils.getText("externalLoginTokenURL", auth));
            }

            ArrayList<TabInfo> tabs = new ArrayList<>();
            JsonNode tabInfo = response.get("tabInfo");
            JsonNode tabNodes = tabInfo != null ? tabInfo.get("tabs") : null;
            // A missing tabInfo, a non-array "tabs" and an empty array all end as NoTabNavigation,
            // so a parsed hello always has a navigation. ApiResponse.fromJson instead gives null
            // navigation when "tabs" is missing.
            if (tabNodes != null && tabNodes.isArray()) {
                for (JsonNode tab : tabNodes) {
                    tabs.add(new TabInfo(JsonUtils.getText("id", tab), JsonUtils.getText("title", tab),
                            JsonUtils.getText("rootURL", tab), JsonUtils.getText("iconType", tab),
                            JsonUtils.getText("navbarImage", tab)));
                }
            }
            // No tabs is the tab-less layout, which the serializer writes as an empty "tabs" array.
            TabNavigation navigation = tabs.isEmpty() ? NoTabNavigation.INSTANCE : new TabbedNavigation(tabs);

            List<ModuleInfo> modules = new ArrayList<>();
            JsonNode moduleNodes = response.get("modules");
            if (moduleNodes != null && moduleNodes.isArray()) {
                // Modules keep the array's order; each takes its id and parentId as
                // JsonUtils.getText reads them.
                for (JsonNode module : moduleNodes) {
                    modules.add(new ModuleInfo(JsonUtils.getText("id", module), JsonUtils.getText("parentId", module)));
                }
            }

            List<Capability> capabilities = new ArrayList<>();
            JsonNode capabilityNodes = response.get("capabilities");
            if (capabilityNodes != null && capabilityNodes.isObject()) {
                Iterator<Map.Entry<String, JsonNode>> fields = capabilityNodes.fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> field = fields.next();
                    JsonNode value = field.getValue();
                    // A boolean is used as is. A number counts as enabled when its int value is
                    // not 0, so 1 is true and 0.5 truncates to 0 and is false. Any other value
                    // goes through Boolean.parseBoolean, so "TRUE" is true, while "yes" or "1" as
                    // text is false.
                    boolean enabled = value.isBoolean() ? value.booleanValue() : value.isNumber() ? value.intValue() != 0 : Boolean.parseBoolean(value.asText());
                    capabilities.add(new Capability(field.getKey(), enabled));
                }
            }

            ApiEndpoints apiEndpoints = null;
            JsonNode endpoints = response.get("apiEndpoints");
            // Without an "apiEndpoints" object the config carries null endpoints rather than an
            // ApiEndpoints whose fields are all null.
            if (endpoints != null && endpoints.isObject()) {
                apiEndpoints = new ApiEndpoints(JsonUtils.getText("site_config", endpoints), JsonUtils.getText("menus", endpoints),
                        JsonUtils.getText("locate_site", endpoints), JsonUtils.getText("device_register", endpoints),
                        JsonUtils.getText("device_unregister", endpoints), JsonUtils.getText("outbound_link", endpoints));
            }

            // The top-level failure URL is read from "authfailedURL", a key separate from the
            // authentication object's "authFailureURL".
            return new AppConfig(JsonUtils.getText("version", response), JsonUtils.getText("appURL", response),
                    JsonUtils.getText("rootURL", response), JsonUtils.getText("homeURL", response),
                    JsonUtils.getText("authority", response), JsonUtils.getText("authfailedURL", response),
                    JsonUtils.getText("title", response), authentication, navigation, modules, capabilities, apiEndpoints);
        }
    }
}

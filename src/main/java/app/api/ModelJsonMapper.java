/*
 * Four conversions chosen by kind. Kind 0 serializes a DeviceRegistration to JSON. Kind 1 builds a
 * Capability from a JSON field entry. Kind 2 returns a menu's sections, never null. Any other kind
 * parses a cookie JSON string into a CookieItem. The cookie branch catches its own failures and
 * returns null, while failures in the other branches go through sneakyThrow.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import app.cookies.CookieItem;
import app.json.JsonUtils;
import kotlin.jvm.functions.Function1;

public final class ModelJsonMapper implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    DeviceRegistration deviceRegistration = (DeviceRegistration) obj;
                    // Null in gives null out, without creating a mapper.
                    if (deviceRegistration == null) {
                        return null;
                    }
                    ObjectMapper objectMapper = new ObjectMapper();
                    ObjectNode node = objectMapper.createObjectNode();
                    node.put("device_id", deviceRegistration.deviceId);
                    node.put("pass_key", deviceRegistration.passKey);
                    node.put("messaging_url", deviceRegistration.messagingUrl);
                    node.put("app_id", deviceRegistration.appId);
                    node.put("target_type", deviceRegistration.targetType);
                    node.put("token", deviceRegistration.token);
                    // DeviceRegistrationParser reads this key back with JsonUtils.getLong.
                    node.put("token_expires", deviceRegistration.tokenExpires);
                    return objectMapper.writeValueAsString(node);
                case 1:
                    Map.Entry entry = (Map.Entry) obj;
                    // Jackson's booleanValue is true only for a boolean true node. A string "true"
                    // or a number gives false.
                    return new Capability((String) entry.getKey(), ((JsonNode) entry.getValue()).booleanValue());
                case 2:
                    NavigationMenu navigationMenu = (NavigationMenu) obj;
                    Object sections = navigationMenu != null ? navigationMenu.sections : null;
                    // A null menu or null sections yields an empty list instead of null.
                    return sections == null ? kotlin.collections.CollectionsKt.emptyList() : sections;
                default:
                    String str = (String) obj;
                    try {
                        JsonNode root = JsonUtils.parse(str);
                        String domainAndPath = JsonUtils.getText("domainAndPath", root);
                        String name = JsonUtils.getText("name", root);
                        String setCookieHeader = JsonUtils.getText("setCookieHeader", root);
                        // All three fields are required. A missing one throws here, the catch
                        // below logs it, and the result is null.
                        if (domainAndPath == null || name == null || setCookieHeader == null) {
                            throw new Exception("Null value when trying to create CookieItem");
                        }
                        return new CookieItem(domainAndPath, name, setCookieHeader);
                    } catch (Throwable th) {
                        timber.log.Timber.Forest.d(th, "Error creating CookieItem from JSON");
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // Only failures from the other branches reach here, for example from
            // writeValueAsString in kind 0.
            throw sneakyThrow(thrown);
        }
    }
    public ModelJsonMapper(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

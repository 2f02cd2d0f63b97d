/*
 * Kind 0 parses a device registration JSON string into a DeviceRegistration, reading seven fields
 * by their snake_case keys. Any other kind returns the data of an AppStateHolder.State.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import app.json.JsonUtils;
import kotlin.jvm.functions.Function1;

public final class DeviceRegistrationParser implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                JsonNode root = JsonUtils.parse(str);
                // These keys are the same ones ModelJsonMapper kind 0 writes, so its output parses
                // back here. The argument order has to follow the DeviceRegistration constructor.
                return new DeviceRegistration(JsonUtils.getText("device_id", root), JsonUtils.getText("pass_key", root), JsonUtils.getText("messaging_url", root), JsonUtils.getText("app_id", root), JsonUtils.getText("target_type", root), JsonUtils.getText("token", root), JsonUtils.getLong("token_expires", root));
            default:
                return ((AppStateHolder.State) obj).data;
        }
    }
    public DeviceRegistrationParser(int kind) {
        this.kind = kind;
    }
}

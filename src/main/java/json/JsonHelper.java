package json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import app.json.JsonUtils;

/** The JSON helpers under the name the locate-site reader uses. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static JsonNode parse(String json) {
        return JsonUtils.parse(json);
    }

    public static Map<String, String> toMap(JsonNode node) {
        return JsonUtils.toStringMap(node);
    }

    public static String getText(String key, JsonNode node) {
        return JsonUtils.getText(key, node);
    }
}

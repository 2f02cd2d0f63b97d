package json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import app.json.JsonUtils;

/** The JSON helpers of app.json.JsonUtils, as the locate-site reader calls them. */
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

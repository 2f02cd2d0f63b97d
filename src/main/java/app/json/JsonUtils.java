package app.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Reading and writing helpers for the JSON the site server sends and the app stores. Missing keys
 * and JSON nulls read as null.
 */
public final class JsonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonUtils() {
    }

    public static JsonNode parse(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The text of a field, or null when the node, the field or its value is missing. */
    public static String getText(String key, JsonNode node) {
        JsonNode value = node != null ? node.get(key) : null;
        if (value == null || value.isNull() || value.isMissingNode()) {
            return null;
        }
        return value.isValueNode() ? value.asText() : value.toString();
    }

    public static String getString(String key, JsonNode node) {
        return getText(key, node);
    }

    public static String optString(String key, JsonNode node) {
        return getText(key, node);
    }

    public static Boolean optBoolean(String key, JsonNode node) {
        JsonNode value = node != null ? node.get(key) : null;
        if (value == null || value.isNull() || value.isMissingNode()) {
            return null;
        }
        if (value.isBoolean()) {
            return value.booleanValue();
        }
        if (value.isNumber()) {
            return value.intValue() != 0;
        }
        return Boolean.parseBoolean(value.asText());
    }

    public static Long getLong(String key, JsonNode node) {
        JsonNode value = node != null ? node.get(key) : null;
        if (value == null || value.isNull() || value.isMissingNode()) {
            return null;
        }
        if (value.isNumber()) {
            return value.longValue();
        }
        try {
            return Long.parseLong(value.asText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Maps each field (a Map.Entry of name and value) of an object node; null gives an empty list. */
    public static <T> List<T> mapFields(JsonNode node, Function1 transform) {
        if (node == null || !node.isObject()) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>();
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            result.add((T) transform.invoke(fields.next()));
        }
        return result;
    }

    /** Maps each element of an array node; null or a non-array gives an empty list. */
    public static <T> List<T> mapArray(JsonNode node, Function1 transform) {
        if (node == null || !node.isArray()) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(node.size());
        for (JsonNode element : node) {
            result.add((T) transform.invoke(element));
        }
        return result;
    }

    /** An object node's fields as strings, in document order; JSON nulls map to null. */
    public static Map<String, String> toStringMap(JsonNode node) {
        Map<String, String> result = new LinkedHashMap<>();
        if (node == null || !node.isObject()) {
            return result;
        }
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            JsonNode value = field.getValue();
            result.put(field.getKey(), value == null || value.isNull() ? null : value.isValueNode() ? value.asText() : value.toString());
        }
        return result;
    }

    /** A new object node filled in by the given block. */
    public static ObjectNode createObject(Function1 fill) {
        ObjectNode node = MAPPER.createObjectNode();
        fill.invoke(node);
        return node;
    }

    public static String write(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

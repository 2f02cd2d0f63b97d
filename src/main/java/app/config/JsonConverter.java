/*
 * Wraps one Jackson ObjectMapper for parsing to a tree, writing any value, and reading into a
 * class. Jackson's checked IOExceptions are turned into IllegalArgumentException.
 */
package app.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON to and from strings for stored responses and workflow state (Jackson; unknown fields are
 * ignored).
 */
public final class JsonConverter {
    /**
     * Shared by all three methods; with unknown properties allowed, fromJson fills a class from
     * JSON that has extra fields instead of failing.
     */
    public final ObjectMapper mapper = new ObjectMapper()
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public final JsonNode parse(String json) {
        try {
            return mapper.readTree(json);
        } catch (java.io.IOException e) {
            // Rethrown unchecked with the cause kept, so callers need no throws clause but still
            // see the parser's error.
            throw new IllegalArgumentException("Malformed JSON", e);
        }
    }

    public final String toJson(Object value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Cannot write JSON of " + value, e);
        }
    }

    public final <T> T fromJson(String json, Class<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Malformed JSON for " + type.getName(), e);
        }
    }
}

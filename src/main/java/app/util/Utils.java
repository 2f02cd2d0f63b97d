/*
 * Flattens a URL's multi-valued query parameters into one map, keeping the key order of
 * getQueryParameters.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.renvitro.RenviTro;

public final class Utils {
    private Utils() {
    }

    /** The URL's query parameters, each with its last value. */
    public static Map<String, String> toMap(RenviTro url) {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : url.getQueryParameters().entrySet()) {
            List<String> values = entry.getValue();
            // A key with no values maps to an empty string. For a key with values [1, 2], the map
            // gets 2.
            result.put(entry.getKey(), values.isEmpty() ? "" : values.get(values.size() - 1));
        }
        return result;
    }
}

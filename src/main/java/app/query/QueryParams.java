/*
 * Parses form or query strings such as "a=1&b=2" into an insertion-ordered map from each decoded
 * name to all its decoded values, and reads back the first value of a name.
 */
package app.query;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form / query strings ("a=1&b=2"): parsed into name -> values, in order.
 */
public final class QueryParams {
    private QueryParams() {
    }

    public static Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        // Empty pieces, as in "a=1&&b=2" or after a trailing "&", are skipped. A piece without "="
        // gets the empty value, so "flag&x=1" gives flag -> [""] and x -> ["1"].
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    /** The first value of name, or null. */
    public static String get(String name, Map<String, List<String>> params) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String decode(String s) {
        try {
            // A malformed escape such as "%zz" leaves the piece undecoded instead of failing.
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}

/*
 * Turns the JSON text of a locatesite reply into a LocateSiteApiResponse holding its summary and a
 * map of prompts. It parses the text, checks the command name, then reads the summary and prompts
 * from the response node.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public final class LocateSiteParser implements kotlin.jvm.functions.Function1 {
    /**
     * The function keeps no state, so one shared instance serves every caller.
     */
    public static final LocateSiteParser instance = new LocateSiteParser();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        JsonNode source = app.json.JsonUtils.parse(str);
        UnexpectedCommandException.CommandValidator.check(source, "locatesite");
        JsonNode response = source.get("response");
        // Fails with a NullPointerException when the reply has no "response" field.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "get(...)");
        JsonNode prompt = response.get("prompt");
        Map prompts = prompt != null ? app.json.JsonUtils.toStringMap(prompt) : null;
        // A missing prompt field yields an empty map, so the result's prompts are never null.
        if (prompts == null) {
            prompts = kotlin.collections.MapsKt.emptyMap();
        }
        String summary = app.json.JsonUtils.getString("summary", response);
        return new LocateSiteApiResponse(summary, prompts);
    }
}

package app.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public final class LocateSiteParser implements u4.Function1 {
    public static final LocateSiteParser instance = new LocateSiteParser();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        v4.Intrinsics.checkNotNullParameter(str, "it");
        JsonNode source = v5.JsonUtils.parse(str);
        int stability = UnexpectedCommandException.STABILITY;
        // The payload must pass the "locatesite" command check before "response" is read.
        UnexpectedCommandException.CommandValidator.check(source, "locatesite");
        JsonNode response = source.get("response");
        v4.Intrinsics.checkNotNullExpressionValue(response, "get(...)");
        JsonNode prompt = response.get("prompt");
        // A missing "prompt" becomes an empty map, so the response never holds null prompts.
        Map prompts = prompt != null ? v5.JsonUtils.toStringMap(prompt) : null;
        if (prompts == null) {
            prompts = i4.EmptyMap.INSTANCE;
        }
        String summary = v5.JsonUtils.getString("summary", response);
        return new LocateSiteApiResponse(summary, prompts);
    }
}

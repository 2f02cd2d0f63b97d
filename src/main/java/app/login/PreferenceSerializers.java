/*
 * Turns a locate-site response into a JSON string when built with kind 1: the root object gets a
 * "prompt" object holding each promptData entry as string key and string value, plus a "summary"
 * member. A null response yields null, and any other kind throws IllegalStateException on every
 * call.
 */
package app.login;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import app.api.LocateSiteApiResponse;
import app.json.JsonUtils;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 turns a locate-site answer into its stored JSON: root "prompt" (an object of strings)
 * and "summary", the form LocateSiteLambda reads back. Null gives null.
 */
public final class PreferenceSerializers implements Function1 {
    public final int kind;

    public PreferenceSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 1) {
            throw new IllegalStateException("PreferenceSerializers has no kind " + kind);
        }
        LocateSiteApiResponse response = (LocateSiteApiResponse) obj;
        if (response == null) {
            return null;
        }
        ObjectNode root = JsonUtils.createObject(node -> kotlin.Unit.INSTANCE);
        // No "prompt" member is written when promptData is not a Map. A null value stays JSON
        // null, but a null key becomes the text "null".
        if (response.promptData instanceof Map) {
            ObjectNode prompt = root.putObject("prompt");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) response.promptData).entrySet()) {
                prompt.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        root.put("summary", response.summary);
        return JsonUtils.write(root);
    }
}

/*
 * Single-argument function with two unrelated behaviours chosen by kind. Kind 0 parses a hello
 * response from JSON text, and any other kind maps a selection state to its value.
 */
package app.api;

import com.fasterxml.jackson.databind.JsonNode;

public final class JsonParsingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public JsonParsingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                JsonNode source = app.json.JsonUtils.parse(str);
                // Checks that the parsed document is a reply to the "hello" command before its
                // response node is read.
                UnexpectedCommandException.CommandValidator.check(source, "hello");
                JsonNode response = source.get("response");
                // Throws a NullPointerException if the document has no "response" field, before
                // the parser ever sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "get(...)");
                return HelloApiResponse.Parser.parse(response);
            default:
                app.state.SelectionState selectionState = (app.state.SelectionState) obj;
                // A null state maps to NoSelection.INSTANCE, so this branch never returns null for
                // a null input.
                return selectionState != null ? selectionState.value : app.state.NoSelection.INSTANCE;
        }
    }
}

package app.api;

import com.fasterxml.jackson.databind.JsonNode;

public final class JsonParsingFunction implements u4.Function1 {
    public final int kind;

    public JsonParsingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                v4.Intrinsics.checkNotNullParameter(str, "it");
                JsonNode source = v5.JsonUtils.parse(str);
                int stability = UnexpectedCommandException.STABILITY;
                // The payload must pass the "hello" command check before "response" is read.
                UnexpectedCommandException.CommandValidator.check(source, "hello");
                JsonNode response = source.get("response");
                // A missing "response" node fails here, before the parser is reached.
                v4.Intrinsics.checkNotNullExpressionValue(response, "get(...)");
                return HelloApiResponse.Parser.parse(response);
            default:
                o5.SelectionState selectionState = (o5.SelectionState) obj;
                // A null selection becomes NoSelection, never null.
                return selectionState != null ? selectionState.value : o5.NoSelection.INSTANCE;
        }
    }
}

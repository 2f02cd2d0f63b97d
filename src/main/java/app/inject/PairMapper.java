package app.inject;

import com.fasterxml.jackson.databind.JsonNode;

import app.json.JsonUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Kind 1: a navigation group link ({id, title, url}) to the pair (title, url); an untitled link goes by its id. */
public final class PairMapper implements Function1 {
    public final int kind;

    public PairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 1) {
            throw new IllegalStateException("PairMapper has no kind " + kind);
        }
        JsonNode link = (JsonNode) obj;
        String title = JsonUtils.getText("title", link);
        return new Pair<>(title != null ? title : JsonUtils.getText("id", link), JsonUtils.getText("url", link));
    }
}

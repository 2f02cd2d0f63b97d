/*
 * Holds one JSON string as a loaded state, with value equality over that string.
 */
package app.api;

public final class LoadedJson<T> extends JsonLoadState<T> {
    public final String json;

    public LoadedJson(String json) {
        this.json = json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another LoadedJson can match, so a different JsonLoadState carrying the same text
        // is not equal; the type parameter plays no part.
        if (!(o instanceof LoadedJson)) return false;

        LoadedJson<?> that = (LoadedJson<?>) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(json, that.json)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return json.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedJson(json=" + json + ")";
    }
}

/*
 * Request value for locating a site, holding optional query parameters as a map from names to
 * lists of values. The no-argument constructor leaves the map null. Equality and hash follow the
 * map, and a null map hashes to 0.
 */
package app.api;

import java.util.List;
import java.util.Map;

public final class LocateSiteApiRequest extends ApiRequest {
    public final Map<String, List<String>> params;

    public LocateSiteApiRequest() {
        this(null);
    }

    public LocateSiteApiRequest(Map<String, ? extends List<String>> params) {
        // The unchecked cast lets a map whose values are any List subtype be stored under the
        // field's type.
        this.params = (Map<String, List<String>>) (Map) params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocateSiteApiRequest)) return false;

        LocateSiteApiRequest that = (LocateSiteApiRequest) o;

        return kotlin.jvm.internal.Intrinsics.areEqual(this.params, that.params);
    }

    @Override
    public final int hashCode() {
        return params == null ? 0 : params.hashCode();
    }

    @Override
    public final String toString() {
        return "LocateSiteApiRequest(params=" + this.params + ")";
    }
}

/*
 * Result of a site lookup: a summary string and a prompt data map, with value equality over both.
 */
package app.api;

import java.util.Map;

public final class LocateSiteApiResponse {
    public final Object promptData;
    public final String summary;

    /**
     * Arguments come summary first and then promptData, the reverse of the field order and of
     * toString.
     */
    public LocateSiteApiResponse(String summary, Map promptData) {
        this.promptData = promptData;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocateSiteApiResponse)) return false;

        LocateSiteApiResponse that = (LocateSiteApiResponse) o;

        // promptData is compared through its own equals, so it has to be non-null; summary may be
        // null on either side.
        if (!this.promptData.equals(that.promptData)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, that.summary)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from promptData and folds in summary with factor 31, a null summary
        // counting as 0.
        int result = this.promptData.hashCode();
        result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "LocateSiteApiResponse(promptData=" + this.promptData + ", summary=" + this.summary + ")";
    }
}

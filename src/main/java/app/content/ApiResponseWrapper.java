/*
 * Wraps a single ApiResponse as one kind of FetchResult, with value-style equals, hashCode and
 * toString, so two wrappers of equal responses compare and hash alike.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import app.api.ApiResponse;

/**
 * A FetchResult that carries one ApiResponse. Two wrappers are equal exactly when Intrinsics.areEqual accepts
 * their two responses.
 */
public final class ApiResponseWrapper extends FetchResult {

    public final ApiResponse response;

    public ApiResponseWrapper(ApiResponse apiResponse) {
        this.response = apiResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResponseWrapper)) {
            return false;
        }
        ApiResponseWrapper that = (ApiResponseWrapper) other;
        if (!Intrinsics.areEqual(this.response, that.response)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the response, so equal responses give equal hashes; it calls
     * response.hashCode() directly, so a wrapper holding a null response cannot be hashed.
     */
    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Response(apiResponse=" + this.response + ")";
    }
}

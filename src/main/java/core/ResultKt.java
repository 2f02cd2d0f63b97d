/*
 * Helpers for the raw values stored in Result: createFailure wraps a non-null throwable, and
 * throwOnFailure rethrows a Failure's exception unchanged while letting any other value pass.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            // rethrow never returns, so the outer throw only satisfies Java's flow rules; checked
            // exceptions escape without being declared.
            throw rethrow(((Result.Failure) result).exception);
        }
    }

    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * An Error with a required message; catch blocks for Exception do not catch it.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

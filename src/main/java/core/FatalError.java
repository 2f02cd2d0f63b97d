package core;

import internal.Checks;

/**
 * This is an Error, so handlers that catch Exception do not stop it.
 */
public final class FatalError extends Error {
    public FatalError(String message) {
        super(message);
        Checks.requireParam(message, "message");
    }
}

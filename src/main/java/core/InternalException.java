package core;

/**
 * An unchecked exception built from either a message or a wrapped cause.
 */
public final class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }

    public InternalException(Throwable cause) {
        super(cause);
    }
}

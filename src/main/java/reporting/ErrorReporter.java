package reporting;

import timber.log.Timber;

/** Reports a state that should not happen, with the value concerned, to the log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message, Object subject) {
        Timber.Forest.e(new IllegalStateException(message), "%s: %s", message, subject);
    }
}

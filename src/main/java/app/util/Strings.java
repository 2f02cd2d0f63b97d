package app.util;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    /** s, or null when s is null or blank. */
    public static String nullIfBlank(String s) {
        return s == null || s.isBlank() ? null : s;
    }
}

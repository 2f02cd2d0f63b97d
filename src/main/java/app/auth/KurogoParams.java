package app.auth;

/** Names of the query parameters the app and the site exchange (_renvitro_*, _ralletec_*). */
public final class KurogoParams {
    public static final String RENVITRO_PREFIX = "_renvitro_";
    public static final String RALLETEC_PREFIX = "_ralletec_";

    private KurogoParams() {
    }

    /** The parameter name as sent: one of the app's prefixed names, else an IllegalArgumentException. */
    public static String paramName(String name) {
        if (name == null || !(name.startsWith(RENVITRO_PREFIX) || name.startsWith(RALLETEC_PREFIX))) {
            throw new IllegalArgumentException("Not a Kurogo parameter: " + name);
        }
        return name;
    }
}

package app.auth;

public final class LoginReturnUrl {
    public static final String LOGIN_RETURN_URL;
    /** The return URL as such (no tab path after it): what a login return URL starts with. */
    public static final String PLAIN_URL_NO_TABS;

    static {
        String scheme = AppConfig.getScheme();
        if (scheme != null) {
            scheme = scheme.replace("_", "");
        }
        LOGIN_RETURN_URL = scheme + "://ralletec_return";
        PLAIN_URL_NO_TABS = LOGIN_RETURN_URL;
    }
}

package app.auth;

public final class LoginReturnUrl {
    public static final String LOGIN_RETURN_URL;

    static {
        StringBuilder builder = new StringBuilder();
        String scheme = AppConfig.getScheme();
        if (scheme != null) {
            scheme = scheme.replace("_", "");
        }
        LOGIN_RETURN_URL = scheme + "://ralletec_return";
    }
}

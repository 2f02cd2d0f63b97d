package app.auth;

import textbuild.StringHelper;

public final class LoginReturnUrl {
    public static final String LOGIN_RETURN_URL;

    static {
        StringBuilder builder = new StringBuilder();
        String scheme = AppConfig.getScheme();
        if (scheme != null) {
            scheme = scheme.replace("_", "");
        }
        LOGIN_RETURN_URL = StringHelper.build(builder, scheme, "://ralletec_return");
    }
}

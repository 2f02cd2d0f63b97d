package sessions;

import urls.KgoUrlParser;
import urls.MutableKgoUrl;

/** Opens the token exchanges of external logins. */
public final class AuthSessions {
    public static final AuthSessions INSTANCE = new AuthSessions();

    private AuthSessions() {
    }

    /** Null when the token URL does not parse. */
    public static AuthSession findSession(String tokenUrl) {
        MutableKgoUrl url = KgoUrlParser.parse(tokenUrl);
        return url == null ? null : new AuthSession(url);
    }
}

package sessions;

import urls.KgoUrlParser;
import urls.MutableKgoUrl;

/** Opens the token exchanges of external logins. */
public final class AuthSessions {
    public static final AuthSessions INSTANCE = new AuthSessions();

    private AuthSessions() {
    }

    /** Fetches the session's token URL; its answer (none when the request fails) becomes the session's response. */
    public static kotlin.Unit fetch(AuthSession session) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(session.getUrl()).build();
        try (okhttp3.Response response = app.network.HttpClients.getClient().newCall(request).execute()) {
            session.response = response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (java.io.IOException e) {
            timber.log.Timber.Forest.w(e, "No answer from the token URL %s", session.getUrl());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Null when the token URL does not parse. */
    public static AuthSession findSession(String tokenUrl) {
        MutableKgoUrl url = KgoUrlParser.parse(tokenUrl);
        return url == null ? null : new AuthSession(url);
    }
}

package sessions;

import org.json.JSONException;
import org.json.JSONObject;

import urls.MutableKgoUrl;

/**
 * One exchange of an external login's token URL: the URL (parameters may be added with put)
 * and, once whoever runs it has set it, the response; the token is read from the response.
 */
public final class AuthSession {
    public final MutableKgoUrl tokenUrl;
    public volatile String response;

    public AuthSession(MutableKgoUrl tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    public void put(String name, String value) {
        this.tokenUrl.setParameter(name, value);
    }

    public String getUrl() {
        return this.tokenUrl.getUrl();
    }

    /**
     * The token of the response: its "token" (or response.token) when it is JSON, else the whole
     * response text; null while there is no response.
     */
    public String readToken() {
        String body = this.response;
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        String text = body.trim();
        if (!text.startsWith("{")) {
            return text;
        }
        try {
            JSONObject json = new JSONObject(text);
            if (json.has("token")) {
                return json.optString("token", null);
            }
            JSONObject inner = json.optJSONObject("response");
            return inner != null && inner.has("token") ? inner.optString("token", null) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "AuthSession(" + getUrl() + ")";
    }
}

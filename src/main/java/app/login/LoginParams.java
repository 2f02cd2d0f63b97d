package app.login;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.renvitro.RenviTro;

/**
 * What a login return URL (<app scheme>://ralletec_return?...) tells the app: its parameters
 * and the page to show after the login (the URL in the from-URL parameter, else the page the
 * login started from).
 */
public final class LoginParams {
    public final Map<String, String> parameters;
    public final String returnUrl;

    public LoginParams(Map<String, String> parameters, String returnUrl) {
        this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
        this.returnUrl = returnUrl;
    }

    public String get(String name) {
        return this.parameters.get(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginParams)) return false;
        LoginParams that = (LoginParams) other;
        return this.parameters.equals(that.parameters) && java.util.Objects.equals(this.returnUrl, that.returnUrl);
    }

    @Override
    public int hashCode() {
        return this.parameters.hashCode() * 31 + (this.returnUrl == null ? 0 : this.returnUrl.hashCode());
    }

    @Override
    public String toString() {
        return "LoginParams(parameters=" + this.parameters + ", returnUrl=" + this.returnUrl + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /** referrer: the page the login started from (may be null); fromUrlParam: the name of the from-URL parameter. */
        public static LoginParams create(Map<String, String> parameters, RenviTro referrer, String fromUrlParam) {
            String fromUrl = fromUrlParam == null ? null : parameters.get(fromUrlParam);
            String returnUrl = fromUrl != null && !fromUrl.isEmpty() ? fromUrl : (referrer != null ? referrer.getUrl() : null);
            return new LoginParams(parameters, returnUrl);
        }
    }
}

package app.login;

import app.renvitro.RenviTro;

/** The login URLs of the site (those with a _ralletec_action parameter). */
public final class LoginUrls {
    /** The parameter that carries the page to return to once logged in. */
    public static final String CALLBACK_PARAMETER = "_ralletec_from_url";

    private LoginUrls() {
    }

    /**
     * An internal login is one the site itself serves (its login form is on the site's host and
     * can be shown in the app); any other (an identity provider elsewhere) is external.
     */
    public static boolean isInternalLogin(RenviTro loginUrl) {
        return loginUrl.isInternal();
    }

    /** The login URL with the callback (the page to come back to) set, or removed when null. */
    public static String buildLoginUrl(RenviTro loginUrl, String callbackUrl) {
        RenviTro copy = new RenviTro(loginUrl.getUrl());
        copy.setParameter(CALLBACK_PARAMETER, callbackUrl);
        return copy.getUrl();
    }
}

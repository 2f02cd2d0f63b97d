package app.login;

/**
 * Where the login workflow finds the site session of the page a login started from: the web
 * views' cookies.
 */
public final class LoginReferrerRepository {
    public final CookieRepository cookieRepository;

    public LoginReferrerRepository(CookieRepository cookieRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieRepository, "cookieRepository");
        this.cookieRepository = cookieRepository;
    }
}

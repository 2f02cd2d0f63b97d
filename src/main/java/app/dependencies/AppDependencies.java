package app.dependencies;

import app.renvitro.RenviTro;

/**
 * Collaborators the login handlers get from the container.
 */
public final class AppDependencies {
    private AppDependencies() {
    }

    /** Opens an external login page (browser or custom tab). */
    public interface ExternalLoginLauncher {
        void launch(android.content.Context context, RenviTro loginUrl);
    }

    /** Called when an external login ends in an error: the login splash is shown. */
    public interface LoginErrorHandler {
        void onLoginError();
    }

    /** The page a login started from (where the user returns after it). */
    public interface LoginNavigator {
        RenviTro getLoginReferrer();
    }

    /** Called with the result of an external login. */
    public interface LoginResultHandler {
        void onLoginResult(Object loginResult);
    }

    /** Called when an internal login starts. */
    public interface LoginStartCallback {
        void onLoginStart();
    }

    /** The URL to return to after a login. */
    public interface ReturnUrlProvider {
        Object get();
    }
}

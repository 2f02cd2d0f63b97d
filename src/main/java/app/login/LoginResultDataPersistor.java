package app.login;

/**
 * Keeps the data of login results; one per process.
 */
public final class LoginResultDataPersistor {
    public static final LoginResultDataPersistor INSTANCE = new LoginResultDataPersistor();

    private LoginResultDataPersistor() {
    }

    @Override
    public String toString() {
        return "LoginResultDataPersistor";
    }
}

package app.auth;

/** Another name of PreferencesStore (its statics, getScheme(), getGlobalPreferences(), are inherited). */
public class AppConfig extends PreferencesStore {
    protected AppConfig() {
    }
}

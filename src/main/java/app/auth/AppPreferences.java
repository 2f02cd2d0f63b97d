package app.auth;

/** Another name of PreferencesStore (its statics are inherited). */
public class AppPreferences extends PreferencesStore {
    protected AppPreferences() {
    }
}

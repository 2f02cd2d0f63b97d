package app.settings;

/**
 * A setting (preference key) was changed by the user.
 */
public final class SettingsEvent {
    public final String key;

    public SettingsEvent(String key) {
        this.key = key;
    }

    /** True when the change was one of the site URL settings. */
    public final boolean siteUrlChanged() {
        return GlobalSettings.KEY_SITE_URL.equals(key) || GlobalSettings.KEY_LAUNCH_URL.equals(key);
    }
}

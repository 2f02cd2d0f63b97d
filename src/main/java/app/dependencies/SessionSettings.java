package app.dependencies;

import app.config.ManifestConfig;

/**
 * Session settings of the app (from the manifest meta-data and the preferences).
 */
public final class SessionSettings {
    public final ManifestConfig config;

    public SessionSettings(ManifestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final boolean isScreenPrivacyEnabled() {
        return config.isScreenPrivacyEnabled();
    }
}

package app.dependencies;

import app.config.ManifestConfig;

/**
 * Session settings of the app (from the manifest meta-data and the preferences).
 */
public final class EntryPointDependencies2$SessionSettings {
    public final ManifestConfig config;

    public EntryPointDependencies2$SessionSettings(ManifestConfig config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final boolean isScreenPrivacyEnabled() {
        return config.isScreenPrivacyEnabled();
    }
}

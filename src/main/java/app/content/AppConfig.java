/*
 * Pairs a tab id with an AppUrl as an immutable value with structural equals and hashCode, so two
 * configs with the same URL and tab id act as one key in hash-based collections.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import links.AppUrl;

public final class AppConfig {
    public final AppUrl rootRenviTro;
    public final String tabId;

    /**
     * rootRenviTro must be non-null, because equals and hashCode call methods on it.
     */
    public AppConfig(String tabId, AppUrl rootRenviTro) {
        // Only tabId is checked here; rootRenviTro is stored as given.
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        this.rootRenviTro = rootRenviTro;
        this.tabId = tabId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppConfig)) {
                return false;
            }
            AppConfig that = (AppConfig) obj;
            if (!this.rootRenviTro.equals(that.rootRenviTro) || !Intrinsics.areEqual(this.tabId, that.tabId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as tabIdHash + 31 * urlHash with int wrap-around; for example, a URL hash of 2
        // and a tab id hash of 5 give 5 + 62 = 67.
        return this.tabId.hashCode() + (this.rootRenviTro.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Config(rootRenviTro=" + this.rootRenviTro + ", tabId=" + this.tabId + ")";
    }
}

package app.sources;

import app.dependencies.EntryPointDependencies;
import app.settings.GlobalSettings;

/**
 * Kind 1: the site URL (current URL setting), read at each call. Other kinds: the page the last
 * login started from.
 */
public final class SiteUrlSource implements kotlin.jvm.functions.Function0 {
    public final EntryPointDependencies component;
    public final int kind;

    public SiteUrlSource(EntryPointDependencies component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return ((GlobalSettings) component.globalSettingsProvider.getValue()).currentUrl();
        }
        return component.getLoginReferrer();
    }
}

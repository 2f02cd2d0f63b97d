package app.inject;

import app.renvitro.PluginRenviTroContentRequestHandler;
import app.urlscheme.PluginHttpUrlSchemeContentRequestHandler;
import kotlin.jvm.functions.Function0;

/**
 * Lazily built collaborators of the URL-scheme handlers; kind picks which. 2: the handler that
 * opens the plugin URLs PluginHttpUrlSchemeContentRequestHandler takes.
 */
public final class ServiceProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public ServiceProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                PluginHttpUrlSchemeContentRequestHandler handler = (PluginHttpUrlSchemeContentRequestHandler) this.owner;
                return new PluginRenviTroContentRequestHandler(handler.coroutineScope, handler.activitySource);
            }
            default:
                throw new IllegalArgumentException("Unknown service kind " + this.kind);
        }
    }
}

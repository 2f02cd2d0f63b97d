package app.login;

import app.content.binding.ViewActionCallable;
import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the handler a login request falls back to when the in-app login is off:
 * kind 1, the web content handler ViewActionCallable (kind 1) makes, so the login page opens in
 * the tab's WebView.
 */
public final class FallbackHandlerFactory implements Function0 {
    public final Object source;
    public final int kind;

    public FallbackHandlerFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return ((ViewActionCallable) this.source).invoke();
            default:
                throw new IllegalArgumentException("Unknown fallback kind " + this.kind);
        }
    }
}

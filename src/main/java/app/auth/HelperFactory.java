/*
 * Builds a new helper on each invoke: kind 0 gives a SearchBarWebViewBinder, and any other kind,
 * such as 1 or -1, gives a ViewHelper.
 */
package app.auth;

import helpers.ViewHelper;

import app.content.binding.SearchBarWebViewBinder;

import kotlin.jvm.functions.Function0;

public final class HelperFactory implements Function0 {
    public final int kind;

    public HelperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (kind) {
            case 0:
                object = new SearchBarWebViewBinder();
                break;
            default:
                object = new ViewHelper();
        }

        return object;
    }
}

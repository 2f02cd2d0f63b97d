/*
 * Shared singleton ScopeProvider whose createScope delegates to ScopeProvider.Companion.create()
 * on each call.
 */
package app.auth;

import scopemodel.Scope;

import scopeaccess.ScopeProvider;

public final class DefaultScopeProvider implements ScopeProvider {
    public static final DefaultScopeProvider INSTANCE = new DefaultScopeProvider();

    @Override
    public final Scope createScope() {
        return ScopeProvider.Companion.create();
    }
}

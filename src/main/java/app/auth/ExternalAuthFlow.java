/*
 * Wires a coroutine pipeline that turns non-null authentication values into authority and
 * token-URL pairs, then combines them with a nullable callback held in tokenFlow. Each combined
 * pair goes to ExternalAuthSuspend, which may write a new AuthState into tokenState and clear
 * tokenFlow. The pipeline is launched in the given scope at construction and runs until that scope
 * is cancelled.
 */
package app.auth;

import authstate.AuthState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.api.FlowMapper;

public final class ExternalAuthFlow {

    public final MutableStateFlow<AuthState> tokenState;
    public final MutableStateFlow tokenFlow;

    public ExternalAuthFlow(CoroutineScope coroutineScope, Flow authentication, StateFlow loginUrl) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(authentication, "authentication");
        Intrinsics.checkNotNullParameter(loginUrl, "loginUrl");
        // loginUrl must be a MutableStateFlow or this cast throws ClassCastException; its values
        // are then treated as AuthState.
        this.tokenState = (MutableStateFlow<AuthState>) loginUrl;
        // Starts as null, so combine calls the handler with a null callback, which does nothing,
        // until a non-null callback is set.
        this.tokenFlow = StateFlowKt.MutableStateFlow(null);
        // Pipeline order: authentication, filterNotNull, MappedFlow mode 0, FlowMapper mode 1,
        // filterNotNull.
        MappedFlow mapped = new MappedFlow(FlowKt.filterNotNull(authentication), 0);
        FlowMapper mapper = new FlowMapper(mapped, 1);
        Flow tokenSource = FlowKt.filterNotNull(mapper);
        ExternalAuthSuspend handler = new ExternalAuthSuspend(this, null);
        // combine calls the handler only after both flows have emitted, then again whenever either
        // emits, always using the latest value of each.
        FlowKt.launchIn(FlowKt.combine(tokenSource, this.tokenFlow, handler), coroutineScope);
    }

    public static final class AuthorityAndTokenUrl {
        public final String authority;
        public final String loginTokenUrl;

        public AuthorityAndTokenUrl(String authority, String externalLoginTokenUrl) {
            Intrinsics.checkNotNullParameter(authority, "authority");
            Intrinsics.checkNotNullParameter(externalLoginTokenUrl, "externalLoginTokenUrl");
            this.authority = authority;
            this.loginTokenUrl = externalLoginTokenUrl;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof AuthorityAndTokenUrl)) {
                return false;
            } else {
                AuthorityAndTokenUrl authorityAndTokenUrl = (AuthorityAndTokenUrl) o;
                if (!Intrinsics.areEqual(this.authority, authorityAndTokenUrl.authority)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.loginTokenUrl, authorityAndTokenUrl.loginTokenUrl);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash over both fields, consistent with equals.
            int hash = this.authority.hashCode() * 31;
            return this.loginTokenUrl.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "AuthorityAndExternalLoginTokenUrl(authority=" + this.authority + ", externalLoginTokenUrl=" + this.loginTokenUrl + ")";
        }
    }
}

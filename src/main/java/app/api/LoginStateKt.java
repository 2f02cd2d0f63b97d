/*
 * Three tests on a LoginState: logout, and login split by its verified flag. At most one of them
 * is true for any state, and none is true when the type is neither LOGIN nor LOGOUT.
 */
package app.api;

public final class LoginStateKt {
    public static final boolean isLogout(LoginState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        return state.type == LoginState.Type.LOGOUT;
    }

    public static final boolean isVerifiedLogin(LoginState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        return state.type == LoginState.Type.LOGIN && state.verified;
    }

    public static final boolean isUnverifiedLogin(LoginState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        return state.type == LoginState.Type.LOGIN && !state.verified;
    }
}

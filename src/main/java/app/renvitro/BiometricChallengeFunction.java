/*
 * Adapts a bound function reference into a four-argument Kotlin function. The first three
 * arguments are cast to a String and two Function1 callbacks. These are forwarded with the
 * continuation to RenviTroRequestFactory.createLoginRequest on the bound receiver, so the
 * factory's suspending login-request builder can be passed around as a value.
 */
package app.renvitro;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import login.LoginResult;

public final class BiometricChallengeFunction extends FunctionReferenceImpl implements Function4 {
    public BiometricChallengeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    // The Function4 entry point: the fourth argument is the caller's continuation.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, (Continuation) p4);
    }

    public final Object invoke(Object p1, Object p2, Object p3, Continuation p4) {
        String renviTro = (String) p1;
        Function1 handleBack = (Function1) p2;
        Function1 handleModal = (Function1) p3;
        // The receiver must be a RenviTroRequestFactory and the arguments must have the cast
        // types, or a ClassCastException is thrown; the factory's result is returned unchanged.
        return RenviTroRequestFactory.createLoginRequest((RenviTroRequestFactory) this.receiver, renviTro, handleBack, handleModal, p4);
    }
}

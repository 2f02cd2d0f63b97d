package app.renvitro;

import continuations.Continuation;
import core.Unit;
import functions.FourArgFunction;
import functions.OneArgFunction;
import internal.FunctionRef;
import login.LoginResult;
import suspension.SuspendFrame;

/**
 * Function reference that forwards to createLoginRequest, with the receiver as the factory.
 */
public final class BiometricChallengeFunction extends FunctionRef implements FourArgFunction<String, OneArgFunction<? super String, ? extends Unit>, OneArgFunction<? super String, ? extends Unit>, Continuation<? super LoginResult>, Object> {
    public BiometricChallengeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, SuspendFrame p4) {
        String renviTro = (String) p1;
        OneArgFunction handleBack = (OneArgFunction) p2;
        OneArgFunction handleModal = (OneArgFunction) p3;
        // Arguments are cast without checks, so an argument of the wrong type fails with
        // ClassCastException.
        return RenviTroRequestFactory.createLoginRequest((RenviTroRequestFactory) this.receiver, renviTro, handleBack, handleModal, p4);
    }
}

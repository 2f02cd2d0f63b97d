/*
 * Presents a SuspendFactory as a Function1: invoke casts its one argument to a Continuation and
 * returns the bound receiver's create result.
 */
package app.renvitro;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import inject.SuspendFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ModalDispatchFunction extends FunctionReferenceImpl implements Function1 {
    public ModalDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        return ((SuspendFactory) this.receiver).create(continuation);
    }
}

package app.renvitro;

import continuations.Continuation;
import functions.OneArgFunction;
import inject.SuspendFactory;
import internal.FunctionRef;

/**
 * Passes a continuation to the receiver's create; the receiver must be a SuspendFactory.
 */
public final class ContentDispatchFunction extends FunctionRef implements OneArgFunction {
    public ContentDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        return ((SuspendFactory) this.receiver).create(continuation);
    }
}

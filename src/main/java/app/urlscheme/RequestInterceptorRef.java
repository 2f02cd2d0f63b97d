package app.urlscheme;

import app.inject.PluginSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver must be a PluginSource. invoke() casts its argument to Continuation and returns
 * load()'s result unchanged.
 */
public final class RequestInterceptorRef extends FunctionReferenceImpl implements Function1 {
    public RequestInterceptorRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation resumable = (Continuation) obj;
        return ((PluginSource) this.receiver).load(resumable);
    }
}

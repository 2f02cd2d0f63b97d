package app.urlscheme;

import app.inject.PluginSource;

import async.Resumable;

import functions.UnaryFunction;

import runtime.FunctionRef;

/**
 * The receiver must be a PluginSource. invoke() casts its argument to Resumable and returns
 * load()'s result unchanged.
 */
public final class RequestInterceptorRef extends FunctionRef implements UnaryFunction {
    public RequestInterceptorRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Resumable resumable = (Resumable) obj;
        return ((PluginSource) this.receiver).load(resumable);
    }
}

/*
 * Two-argument function reference to the container's createContentStack, used by the primary
 * request pipeline.
 */
package app.dependencies;

/**
 * createContentStack(modal, name) of the container, for the primary request pipeline.
 */
public final class PrimaryCreateContentStackRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public PrimaryCreateContentStackRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object modal, Object name) {
        // The first argument is unboxed, so it must be a non-null Boolean, and the second must be
        // a String; the result is whatever createContentStack returns.
        return ((DependencyContainer) this.receiver).createContentStack(((Boolean) modal).booleanValue(), (String) name);
    }
}

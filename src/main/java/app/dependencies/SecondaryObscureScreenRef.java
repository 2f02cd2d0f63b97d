/*
 * Read-only property reference: each get reads the container's shouldObscureScreen again, so the
 * presenter sees its current value.
 */
package app.dependencies;

/**
 * The container's shouldObscureScreen property, for the secondary login presenter.
 */
public final class SecondaryObscureScreenRef extends kotlin.jvm.internal.PropertyReference0Impl {
    public SecondaryObscureScreenRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // Boxed because a property reference's get returns Object.
        return Boolean.valueOf(((DependencyContainer) this.receiver).getShouldObscureScreen());
    }
}

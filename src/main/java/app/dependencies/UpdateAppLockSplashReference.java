package app.dependencies;

/**
 * updateAppLockSplashForUserMenu(open) of the container.
 */
public final class UpdateAppLockSplashReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public UpdateAppLockSplashReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object open) {
        ((EntryPointDependencies) this.receiver).updateAppLockSplashForUserMenu(((Boolean) open).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}

package app.dependencies;

/**
 * Suspend getActivity() of the activity provider, for the user menu.
 */
public final class UserMenuActivityReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public UserMenuActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((app.inject.ActivityProvider) this.receiver).getActivity((kotlin.coroutines.Continuation) continuation);
    }
}

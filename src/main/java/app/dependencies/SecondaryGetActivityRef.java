/*
 * Adapts the monitor's suspend getActivity to a one-argument function that takes the caller's
 * continuation and returns the activity or the suspension marker.
 */
package app.dependencies;

/**
 * Suspend getActivity() of the activity monitor, for the secondary login presenter.
 */
public final class SecondaryGetActivityRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SecondaryGetActivityRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The receiver must be an ActivityMonitor, or the cast throws ClassCastException.
        return ((app.activity.ActivityMonitor) this.receiver).getActivity((kotlin.coroutines.Continuation) continuation);
    }
}

package app.content;

import network.NetworkStatus;

/**
 * Predicate over a network status. It returns true for every status except Disconnected.
 */
@n4.e_2(c = "welbemex.kurogo.content.ConnectivityMessageViewModel$awaitFirstConnection$2", f = "ConnectivityMessageViewModel.kt", l = {}, m = "invokeSuspend")
public final class AwaitFirstConnection extends n4.g_2 implements u4.p_2 {
    public Object status;

    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
        // Each incoming status is stored on a fresh instance, so every emission is tested on its
        // own.
        AwaitFirstConnection awaitFirstConnection = new AwaitFirstConnection(2, continuation);
        awaitFirstConnection.status = obj;
        return (l4.e_2<h4.l_2>) (l4.e_2) awaitFirstConnection;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        AwaitFirstConnection job = (AwaitFirstConnection) (Object) create((NetworkStatus) obj, (l4.e_2) obj2);
        return job.invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.h_2.b(result);
        return Boolean.valueOf(!(((NetworkStatus) this.status) instanceof NetworkStatus.Disconnected));
    }

    public AwaitFirstConnection() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public AwaitFirstConnection(int arity, l4.e_2 continuation) {
        super(arity, continuation);
    }
}

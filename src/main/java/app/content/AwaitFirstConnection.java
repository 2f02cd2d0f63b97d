/*
 * A two-argument suspend predicate over network status: given a NetworkStatus, it answers false
 * for NetworkStatus.Disconnected and true for any other status. Each call builds a fresh instance
 * through create, stores the status in it and runs the body at once, so no status is shared
 * between calls.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import network.NetworkStatus;

@DebugMetadata(c = "welbemex.kurogo.content.ConnectivityMessageViewModel$awaitFirstConnection$2", f = "ConnectivityMessageViewModel.kt", l = {}, m = "invokeSuspend")
public final class AwaitFirstConnection extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AwaitFirstConnection awaitFirstConnection = new AwaitFirstConnection(2, continuation);
        awaitFirstConnection.status = obj;
        return (Continuation<Unit>) (Continuation) awaitFirstConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AwaitFirstConnection job = (AwaitFirstConnection) (Object) create((NetworkStatus) obj, (Continuation) obj2);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only Disconnected yields false; any other status subclass yields true, and so does a
        // null status, because instanceof is false for null.
        return Boolean.valueOf(!(((NetworkStatus) this.status) instanceof NetworkStatus.Disconnected));
    }

    public AwaitFirstConnection() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public AwaitFirstConnection(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

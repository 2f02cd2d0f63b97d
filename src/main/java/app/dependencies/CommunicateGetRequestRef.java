/*
 * Adapts a static suspending GET call to a two-argument function. invoke passes the bound HTTP
 * client first, then the request and the caller's continuation, and returns whatever the call
 * returns, including the coroutine suspension marker when it suspends.
 */
package app.dependencies;

/**
 * Suspend CommunicateRequests.communicateGetRequest(client, request) bound to the HTTP client.
 */
public final class CommunicateGetRequestRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public CommunicateGetRequestRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object request, Object continuation) {
        return app.communicate.CommunicateRequests.communicateGetRequest((okhttp3.OkHttpClient) this.receiver, (app.communicate.CommunicateRequest) request, (kotlin.coroutines.Continuation) continuation);
    }
}

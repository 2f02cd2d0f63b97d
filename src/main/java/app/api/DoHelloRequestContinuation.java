/*
 * Holds the suspended state of the hello request routine: the value it was last resumed with, a
 * label, and fields for a request key, parameters, the sequencer and a producer scope.
 * invokeSuspend feeds the resumed value back into HelloRequestStatusLambda.doHelloRequest.
 */
package app.api;

import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_helloRequestStatus$1", f = "ApiSequencer.kt", l = {175, 176, 177,
        179, 185, 186}, m = "invokeSuspend$doHelloRequest")
public final class DoHelloRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastValue;
    public String requestKey;
    public Map params;
    public int label;
    public ApiSequencer sequencer;
    public kotlinx.coroutines.channels.ProducerScope scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Only this continuation carries data into the call, because the four other arguments are
        // null. label gets its sign bit set just before the call.
        this.label |= Integer.MIN_VALUE;
        return HelloRequestStatusLambda.doHelloRequest(null, null, null, null, this);
    }

    public DoHelloRequestContinuation() {
        super(null);
        throw null;
    }

    public DoHelloRequestContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}

/*
 * Carries a suspended handleResponse call on the runner across its suspensions, with the resumed
 * value kept in result.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.content.ContentRequestRunner", f = "ContentRequestRunner.kt", l = {200, 204}, m = "handleResponse")
public final class HandleResponseContinuation extends ContinuationImpl {
    public Object result;
    public int stateMask;
    public final ContentRequestRunner runner;

    public HandleResponseContinuation(ContentRequestRunner runner, ContinuationImpl continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of stateMask is set; the four arguments go in as null, so this object
        // carries the call's state.
        this.stateMask |= Integer.MIN_VALUE;
        return this.runner.handleResponse(null, null, null, null, this);
    }
}

/*
 * Keeps the state of a suspended executeRequest call on the runner; its fields hold the resumed
 * input and saved values from one suspension to the next.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.content.ContentRequestRunner", f = "ContentRequestRunner.kt", l = {155, 164}, m = "executeRequest")
public final class ExecuteRequestContinuation extends ContinuationImpl {
    public Object savedResult;
    public Object savedInput;
    public int savedState;
    public final ContentRequestRunner runner;


    public ExecuteRequestContinuation(ContentRequestRunner runner, ContinuationImpl continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        // Setting the sign bit leaves the low bits of savedState unchanged. executeRequest is
        // re-entered with null and false as arguments, so this continuation carries all the state.
        this.savedState |= Integer.MIN_VALUE;
        return runner.executeRequest(null, false, this);
    }
}

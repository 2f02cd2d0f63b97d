/*
 * Holds a suspended handleNativeContent call on the runner from one suspension to the next,
 * keeping the callback, the native content request and the resumed result.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import nativecontent.NativeContent;

@DebugMetadata(c = "welbemex.kurogo.content.ContentRequestRunner", f = "ContentRequestRunner.kt", l = {99, 100}, m = "handleNativeContent")
public final class HandleNativeContentContinuation extends ContinuationImpl {

    public final ContentRequestRunner runner;
    public Function2 callback;
    public NativeContent request;
    public Object state;
    public int stateMask;

    public HandleNativeContentContinuation(ContentRequestRunner runner, ContinuationImpl continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // The sign bit is set without disturbing the low bits of stateMask, and all five arguments
        // are passed as null, leaving this continuation to carry them.
        this.stateMask |= Integer.MIN_VALUE;
        return runner.handleNativeContent(null, null, null, null, null, this);
    }
}

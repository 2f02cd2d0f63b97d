package app.content;

import nativecontent.NativeContent;

/**
 * Holds the state of handleNativeContent, including the callback and the request, between its two
 * suspension points.
 */
@n4.e_2(c = "welbemex.kurogo.content.ContentRequestRunner", f = "ContentRequestRunner.kt", l = {99, 100}, m = "handleNativeContent")
public final class HandleNativeContentContinuation extends n4.c_2 {

    public final ContentRequestRunner runner;
    public u4.p_2 callback;
    public NativeContent request;
    public Object state;
    public int stateMask;

    public HandleNativeContentContinuation(ContentRequestRunner runner, n4.c_2 continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // The sign bit marks a resumption. The null arguments are placeholders, because the state
        // lives in this object.
        this.stateMask |= Integer.MIN_VALUE;
        return runner.handleNativeContent(null, null, null, null, null, this);
    }
}

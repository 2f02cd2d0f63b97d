package app.content;

/**
 * Holds the state of executeRequest between its suspension points.
 */
@n4.e_2(c = "welbemex.kurogo.content.ContentRequestRunner", f = "ContentRequestRunner.kt", l = {155, 164}, m = "executeRequest")
public final class ExecuteRequestContinuation extends n4.c_2 {
    public Object savedResult;
    public Object savedInput;
    public int savedState;
    public final ContentRequestRunner runner;


    public ExecuteRequestContinuation(ContentRequestRunner runner, n4.c_2 continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        // The sign bit of savedState marks a resumption. The null arguments are placeholders,
        // because the state lives in this object.
        this.savedState |= Integer.MIN_VALUE;
        return runner.executeRequest(null, false, this);
    }
}

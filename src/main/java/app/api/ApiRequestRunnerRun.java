/*
 * Holds the suspended state of ApiRequestRunner.run between resumptions: result keeps the value it
 * resumes with and label records where run stopped. Each resumption sets the sign bit of label and
 * calls run again with this object as its continuation.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiRequestRunner", f = "ApiRequestRunner.kt", l = {40, 43}, m = "run")
public final class ApiRequestRunnerRun extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRequestRunner runner;

    public ApiRequestRunnerRun(ApiRequestRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}

/*
 * Holds the state of a suspended ApiSequencer.doHelloRequest: its saved fields, the value it
 * resumes with, and the label that says where to go on. invokeSuspend re-enters doHelloRequest
 * with this object.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer", f = "ApiSequencer.kt", l = {529, 550, 558}, m = "doHelloRequest")
public final class SequencerDoHelloRequestContinuation extends ContinuationImpl {
    public Object firstState;
    public Object secondState;
    public HelloResponse thirdState;
    public kotlinx.coroutines.CompletableDeferred mutex;
    public Object result;
    public int label;
    public final ApiSequencer sequencer;

    public SequencerDoHelloRequestContinuation(ApiSequencer sequencer, ContinuationImpl continuation) {
        super(continuation);
        this.sequencer = sequencer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so that the re-entered call can read the value it was resumed with.
        this.result = obj;
        // The sign bit marks this as a resumption, so doHelloRequest continues from label with the
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state here; the other two arguments are null.
        return ApiSequencer.doHelloRequest(this.sequencer, null, null, this);
    }
}

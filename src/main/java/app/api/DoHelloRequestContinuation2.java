package app.api;

import n4.ContinuationImpl;

import n4.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer", f = "ApiSequencer.kt", l = {529, 550, 558}, m = "doHelloRequest")
public final class DoHelloRequestContinuation2 extends ContinuationImpl {
    public Object firstState;
    public Object secondState;
    public HelloResponse thirdState;
    public E4.q_2 mutex;
    public Object result;
    public int label;
    public final ApiSequencer sequencer;

    public DoHelloRequestContinuation2(ApiSequencer sequencer, ContinuationImpl continuation) {
        super(continuation);
        this.sequencer = sequencer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so doHelloRequest continues from label with the
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return ApiSequencer.doHelloRequest(this.sequencer, null, null, this);
    }
}

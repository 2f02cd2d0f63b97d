/*
 * Holds the suspended state of a response collector's emit: the resumed result, a label, a
 * producer scope and the sequencer, plus the collector it belongs to. When resumed, invokeSuspend
 * calls that same collector's emit with this object, so the state stays with the collector that
 * started it.
 */
package app.api;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_helloRequestStatus$1$3$2", f = "ApiSequencer.kt", l = {201, 201}, m = "emit")
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.channels.ProducerScope flow;
    public int label;
    public ApiSequencer sequencer;
    public final HelloRequestStatusLambda.ResponseFlow.Collector<Object> collector;

    public EmitContinuation(HelloRequestStatusLambda.ResponseFlow.Collector<Object> collector, kotlin.coroutines.Continuation<? super EmitContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(this);
    }
}

/*
 * Suspend lambda run for each result of the hello status request. create makes a fresh copy bound
 * to the same sequencer and stores the incoming result in value. invokeSuspend then checks that
 * result, and only for a SuccessResult does it clear the sequencer's loading flag and save the
 * response to preferences under "helloResponseJson". It never suspends and always returns Unit.
 */
package app.api;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_helloRequestStatus$2", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class HelloStatusSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ApiSequencer sequencer;

    public HelloStatusSuspendLambda(ApiSequencer apiSequencer, kotlin.coroutines.Continuation<? super HelloStatusSuspendLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        HelloStatusSuspendLambda helloStatusSuspendLambda = new HelloStatusSuspendLambda(this.sequencer, (kotlin.coroutines.Continuation) continuation);
        helloStatusSuspendLambda.value = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) helloStatusSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body at once with Unit. The first argument must be an ApiResult, or the cast
        // throws.
        return ((HelloStatusSuspendLambda) (Object) create((ApiResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, this rethrows its exception before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.value;
        // Any other ApiResult subtype is ignored, which leaves both the loading flag and the
        // stored response as they were.
        if (apiResult instanceof SuccessResult) {
            ApiSequencer apiSequencer = this.sequencer;
            kotlinx.coroutines.flow.MutableStateFlow loadingState = apiSequencer.loadingState;
            // getClass serves only to fail fast with a NullPointerException if the state flow is
            // null.
            loadingState.getClass();
            loadingState.setValue(Boolean.FALSE);
            // The flag is cleared before the save, so observers see loading end even if the save
            // then throws.
            apiSequencer.getPreferences().save("helloResponseJson", (HelloApiResponse) ((SuccessResult) apiResult).value, new ResponseSerializer(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}

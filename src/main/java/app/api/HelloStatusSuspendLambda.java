package app.api;

@n4.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$_helloRequestStatus$2", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class HelloStatusSuspendLambda extends n4.SuspendLambda implements u4.Function2 {
    public Object value;
    public final ApiSequencer sequencer;

    public HelloStatusSuspendLambda(ApiSequencer apiSequencer, l4.Continuation<? super HelloStatusSuspendLambda> continuation) {
        super(2, (l4.Continuation) continuation);
        this.sequencer = apiSequencer;
    }

    @Override
    public final l4.Continuation<h4.Unit> create(Object obj, l4.Continuation<?> continuation) {
        HelloStatusSuspendLambda helloStatusSuspendLambda = new HelloStatusSuspendLambda(this.sequencer, (l4.Continuation) continuation);
        helloStatusSuspendLambda.value = obj;
        return (l4.Continuation<h4.Unit>) (l4.Continuation) helloStatusSuspendLambda;
    }

    @Override // u4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HelloStatusSuspendLambda) (Object) create((ApiResult) obj, (l4.Continuation) obj2)).invokeSuspend(h4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.value;
        // Only a success clears loading and persists the response. Any other result leaves both
        // unchanged.
        if (apiResult instanceof SuccessResult) {
            ApiSequencer apiSequencer = this.sequencer;
            H4.StateFlowImpl loadingState = apiSequencer.loadingState;
            Boolean notLoading = Boolean.FALSE;
            // getClass() throws if the loading state is null, before any update happens.
            loadingState.getClass();
            // Loading is cleared before the save, so observers see it false even if the save
            // throws.
            loadingState.updateState(null, notLoading);
            // Replaces any earlier hello response stored under "helloResponseJson".
            apiSequencer.getPreferences().save("helloResponseJson", (HelloApiResponse) ((SuccessResult) apiResult).value, new ResponseSerializer(0));
        }
        return h4.Unit.INSTANCE;
    }
}

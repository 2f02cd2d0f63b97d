package app.api;

@n4.DebugMetadata(c = "welbemex.kurogo.api.updated.ApiSequencer$unregisterApiEndpointKgoUrls$3", f = "ApiSequencer.kt", l = {}, m = "invokeSuspend")
public final class UnregisterUrlsSuspendLambda extends n4.SuspendLambda implements u4.Function3 {
    public ApiSequencer.UnregisterApiEndpointKgoUrls pair;
    public x5.RenviTro result;

    @Override // u4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiSequencer.UnregisterApiEndpointKgoUrls unregisterApiEndpointKgoUrls = (ApiSequencer.UnregisterApiEndpointKgoUrls) obj;
        x5.RenviTro renviTro = (x5.RenviTro) obj2;
        // Creates a new instance for each call, so the pair and URL fields are never shared
        // between calls.
        UnregisterUrlsSuspendLambda unregisterUrlsSuspendLambda = new UnregisterUrlsSuspendLambda(3, (l4.Continuation) obj3);
        unregisterUrlsSuspendLambda.pair = unregisterApiEndpointKgoUrls;
        unregisterUrlsSuspendLambda.result = renviTro;
        return unregisterUrlsSuspendLambda.invokeSuspend(h4.Unit.INSTANCE);
    }

    public UnregisterUrlsSuspendLambda(int arity, l4.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.ResultKt.throwOnFailure(obj);
        ApiSequencer.UnregisterApiEndpointKgoUrls unregisterApiEndpointKgoUrls = this.pair;
        x5.RenviTro renviTro = this.result;
        // The new pair keeps the previous pair's currentRenviTro and puts the incoming URL in the
        // second slot.
        return new ApiSequencer.UnregisterApiEndpointKgoUrls(unregisterApiEndpointKgoUrls.currentRenviTro, renviTro);
    }
}
